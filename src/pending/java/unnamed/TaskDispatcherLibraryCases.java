/*
 * Groups unrelated small tasks behind one zero-argument Function0: the byte kind picks the task,
 * and the fields first and second are cast to whatever that task needs. The tasks are decoding an
 * image into a Drawable, building an enum serial descriptor or a map of JSON alternative names,
 * trimming a lock-guarded list, visiting the filled slots of a grouped hash table, assembling list
 * entries, naming a preferences file and starting a shared state flow. Any kind without its own
 * case forwards an event to a sink. invoke does its work on the calling thread, although case 16
 * also starts a coroutine. Every throwable, checked or not, leaves unwrapped through
 * rethrowUnchecked.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonDecodingException;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;
import sk.quarofen.digiclock.config.ui.features.background.di.impl.GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1;
import sk.quarofen.library.commonutils.extensions.ContextExtensionsKt$broadcastReceiverAsFlow$1$receiver$1;
import sk.quarofen.library.commonutils.extensions.ContextKt$timeTickAsFlow$1$receiver$1;

/** Library-internal cases of TaskDispatcher (renamed library copies that the app never reaches); left out of the build. */
final class TaskDispatcherLibraryCases implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the case in invoke; a value with no case of its own falls through to the
     * event-forwarding default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds the list-trimming task of kind 11, storing the holder first and the key to
     * trim at second.
     */
    TaskDispatcherLibraryCases(StateHolder owner, StateKey state, boolean flag) {
        this.kind = (byte) 11;
        this.first = owner;
        this.second = state;
    }

    TaskDispatcherLibraryCases(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    TransitionParams decoder = (TransitionParams) this.first;
                    RequestParams request = (RequestParams) this.second;
                    ImageInput input = decoder.image;
                    // The input is rewrapped only when wrapSource is set and the stream's first
                    // bytes match one of the two headers. The match wraps the source in a
                    // filtering layer and then a buffering layer, and the original metadata is
                    // carried over.
                    if (decoder.wrapSource) {
                        okio.BufferedSource peeked = input.source();
                        if (peeked.rangeEquals(0L, ImageHeaders.ALTERNATE_HEADER)
                                || peeked.rangeEquals(0L, ImageHeaders.HEADER)) {
                            FilteringSource filtering = new FilteringSource(input.source());
                            BufferingSource buffering = new BufferingSource(filtering);
                            InputMetadata metadata = input.metadata();
                            input = new ImageInput(buffering, metadata, null);
                        }
                    }
                    Drawable drawable;
                    try {
                        ImageDecoder.Source source = ImageSources.toDecoderSource(input, decoder.options, true);
                        if (source == null) {
                            // No direct decoder source: read the whole stream into a direct buffer
                            okio.BufferedSource byteSource = input.source();
                            ByteBuffer buffer;
                            try {
                                byteSource.request(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) byteSource.buffer().size);
                                while (!byteSource.buffer().exhausted()) {
                                    byteSource.buffer().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable readError) {
                                // The byte source is closed with the read error attached, and the
                                // original error is then rethrown.
                                ResourceUtils.closeFinally(byteSource, readError);
                                throw readError;
                            }
                            byteSource.close();
                            source = ImageDecoder.createSource(buffer);
                        }
                        drawable = ImageDecoder.decodeDrawable(source,
                                new HeaderDecodedListener(decoder, request, (byte) 0));
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(input, error);
                        throw error;
                    }
                    // On success, closeFinally with a null cause simply closes the input once the
                    // Drawable has been decoded.
                    kotlin.io.CloseableKt.closeFinally(input, null);
                    return drawable;
                }
                case 3: {
                    return kotlin.collections.CollectionsKt.listOf(new kotlin.Pair((ResultCollector) this.first, (TypeToken) this.second));
                }
                case 7: {
                    EnumValues values = (EnumValues) this.first;
                    String serialName = (String) this.second;
                    Enum[] entries = values.entries;
                    // Adds one element per enum constant, in array order, named by name(); false
                    // marks each element as not optional.
                    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.EnumDescriptor(serialName, entries.length);
                    for (Enum entry : entries) {
                        descriptor.addElement(entry.name(), false);
                    }
                    return descriptor;
                }
                case 10: {
                    return buildNameMap((SerialDescriptor) this.first, (JsonFormat) this.second);
                }
                case 11: {
                    StateHolder owner = (StateHolder) this.first;
                    StateKey state = (StateKey) this.second;
                    // The lock makes the read, rebuild and swap one step relative to other code
                    // holding the same lock. compareAndSet swaps only if the cell still holds the
                    // list that was iterated.
                    synchronized (owner.lock) {
                        StateCell cell = owner.state;
                        Iterable values = (Iterable) cell.getValue();
                        ArrayList remaining = new ArrayList<>();
                        // keeps the entries in front of the given key
                        for (Object value : values) {
                            if (Intrinsics.areEqual((StateKey) value, state)) {
                                break;
                            }
                            remaining.add(value);
                        }
                        cell.compareAndSet(values, remaining);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    BindingProperty binding = (BindingProperty) this.first;
                    CompletionCallback callback = (CompletionCallback) this.second;
                    // The callback runs only if the pending counter reads zero at this moment;
                    // otherwise nothing happens.
                    if (((AtomicCounter) binding.pending).get() == 0) {
                        callback.onComplete();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    ReadRequest request = (ReadRequest) this.first;
                    ContentPickerInfo info = (ContentPickerInfo) this.second;
                    List entries = CommonUtils.collectEntries(request, null, request.items, null);
                    // The key comes from the last collected entry, or is null when none were
                    // collected.
                    ListEntry last = (ListEntry) ListUtils.lastOrNull(entries);
                    Integer key;
                    if (last != null) {
                        key = last.key;
                    } else {
                        key = null;
                    }
                    List following = info.entriesFor(key);
                    // When a key exists, the first following entry is replaced by a new entry with
                    // the same index, a null middle value and that key. Example: key 5 and
                    // following [e1 with index 2, e2] give [ListEntry(2, null, 5), e2].
                    if (key != null && !following.isEmpty()) {
                        ListEntry head = (ListEntry) ListUtils.first(following);
                        List tail = ListUtils.tail(following);
                        int index = head.index;
                        following = ListUtils.concat(Collections2.listOf(new ListEntry(index, null, key)), tail);
                    }
                    return new EntryList(ListUtils.concat(entries, following), ((ContentPickerInfo) info.first).currentValue());
                }
                case 14: {
                    PreferencesRequest preferences = (PreferencesRequest) this.second;
                    Context context = (Context) this.first;
                    // The file name is the preferences name plus ".preferences_pb"; for example,
                    // "settings" becomes "settings.preferences_pb".
                    return CoroutineFlowKt.dataStoreFile(context, preferences.name.concat(".preferences_pb"));
                }
                case 15: {
                    GroupTable table = (GroupTable) this.first;
                    ElementVisitor visitor = (ElementVisitor) this.second;
                    Object[] elements = table.elements;
                    long[] metadata = table.metadata;
                    // Each metadata long holds eight one-byte control bytes, and slot s of group g
                    // maps to elements[g * 8 + s]. Example: with a metadata length of 3, lastIndex
                    // is 1, so groups 0 and 1 are scanned.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // only groups with at least one occupied slot are visited
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // When group is below lastIndex, group - lastIndex is negative,
                                // its complement is non-negative and the shift yields 0, giving 8
                                // slots. When group equals lastIndex, the shift of ~0 yields 1,
                                // giving 7 slots.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // a control byte below 0x80 marks an occupied slot
                                    if ((0xffL & slots) < 128L) {
                                        visitor.visit(elements[(group << 3) + slot]);
                                    }
                                    // Shifting by 8 moves the next slot's control byte into the
                                    // low byte tested above.
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    RepositoryViewModel model = (RepositoryViewModel) this.first;
                    Request initial = (Request) this.second;
                    Flow flow = model.getFlow();
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    LazyStart started = new LazyStart();
                    DefaultTimeout timeout = DefaultTimeout.INSTANCE;
                    Tuple upstream = null;
                    // A ChannelFlow whose dropChannelOperators returns a flow supplies that inner
                    // flow together with its own context. Otherwise the flow is used as it is with
                    // EmptyCoroutineContext.
                    if (flow instanceof ChannelFlow) {
                        ChannelFlow channelFlow = (ChannelFlow) flow;
                        Flow inner = channelFlow.dropChannelOperators();
                        if (inner != null) {
                            upstream = new Tuple(inner, channelFlow.context, (byte) 5);
                        }
                    }
                    if (upstream == null) {
                        upstream = new Tuple(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (byte) 5);
                    }
                    StateCell state = StateFlows.mutableOf(initial);
                    CoroutineContext context = (CoroutineContext) upstream.second;
                    Flow source = (Flow) upstream.first;
                    kotlinx.coroutines.CoroutineStart mode;
                    // started is a new LazyStart compared with StartPolicies.EAGER; equality
                    // selects DEFAULT and anything else selects UNDISPATCHED.
                    if (started.equals(StartPolicies.EAGER)) {
                        mode = kotlinx.coroutines.CoroutineStart.DEFAULT;
                    } else {
                        mode = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                    }
                    // The sharing job receives the start policy, the upstream flow, the mutable
                    // state and the initial value.
                    SharingJob job = new SharingJob(started, source, state, initial, null, (byte) 0);
                    CoroutineContext combined = Contexts.combine(scope, context);
                    StandaloneJob coroutine;
                    if (mode == kotlinx.coroutines.CoroutineStart.LAZY) {
                        coroutine = new LazyJob(combined, job);
                    } else {
                        coroutine = new StandaloneJob(combined, true);
                    }
                    coroutine.start(mode, coroutine, job);
                    // The caller receives the state together with the coroutine that was started
                    // for it.
                    return new ReadonlyState(state, coroutine);
                }
                default: {
                    // Every kind without a case above, for example 1 or 17, ends here and casts
                    // first to a SinkHolder.
                    SinkHolder holder = (SinkHolder) this.first;
                    Event event = (Event) this.second;
                    ((EventSink) holder.sink).accept(event);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Maps each alternative JSON name to the index of the element that declares it, using a
     * LinkedHashMap so entries stay in declaration order. validate runs before any element is
     * examined.
     */
    private static Map buildNameMap(SerialDescriptor descriptor, JsonFormat json) {
        Map names = new LinkedHashMap<>();
        JsonConfig config = json.config;
        NameValidation.validate(json, descriptor);
        int count = descriptor.elementCount();
        for (int index = 0; index < count; index++) {
            Iterable annotations = descriptor.elementAnnotations(index);
            ArrayList matching = new ArrayList<>();
            for (Object annotation : annotations) {
                if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                    matching.add(annotation);
                }
            }
            // A JsonNames annotation is used only when an element carries exactly one; with none
            // or several, the element adds no names.
            kotlinx.serialization.json.JsonNames serialNames = (kotlinx.serialization.json.JsonNames) (matching.size() == 1 ? matching.get(0) : null);
            if (serialNames != null) {
                String[] alternatives = serialNames.names();
                if (alternatives != null) {
                    for (String name : alternatives) {
                        String kind;
                        if (Intrinsics.areEqual(descriptor.kind(), SerialKinds.ENUM)) {
                            kind = "enum value";
                        } else {
                            kind = "property";
                        }
                        // Duplicates are checked across all elements, including earlier names of
                        // the same element. Example: element 0 lists "a" and element 1 also lists
                        // "a", so the second "a" throws and the message names both elements,
                        // called enum values or properties according to the descriptor's kind.
                        if (names.containsKey(name)) {
                            String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.elementName(index)
                                    + " is already one of the names for " + kind + " "
                                    + descriptor.elementName(((Number) EventParamsKt.getValue(name, names)).intValue())
                                    + " in " + descriptor;
                            throw new JsonDecodingException(CoroutineUtils2.formatMessage(-1, message, null, null, null));
                        }
                        names.put(name, index);
                    }
                }
            }
        }
        // With no alternative names at all, the shared EMPTY constant is returned instead of the
        // new map.
        return names.isEmpty() ? PropertyConstants.EMPTY : names;
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The RuntimeException return type lets invoke write "throw rethrowUnchecked(thrown)"; the
        // erased cast means the method never returns normally.
        throw (T) thrown;
    }
}
