/*
 * Adapts a ContentLambda to ContentSlot by passing the compose context and flags straight through.
 */
package unnamed;

public final class ContentWrapper implements ContentSlot {
    public final ContentLambda content;

    public ContentWrapper(ContentLambda content) {
        this.content = content;
    }

    @Override
    public final void invoke(ComposeContext context, int flags) {
        content.invoke(context, flags);
    }
}
