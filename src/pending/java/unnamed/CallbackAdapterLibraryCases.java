/*
 * A function reference whose only working kind, 5, reacts to a picked file. When the payload is
 * not a font, it shows a short "not a font" message over the fragment's root view, carrying out
 * the whole snackbar path inline. First it finds a parent view group. Then it inflates the content
 * layout, sets the text, and hands the record to a shared manager that queues or shows it under a
 * lock. A font payload gives Unit with nothing shown, and any other kind gives null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;

/** Library-internal cases of CallbackAdapter (renamed library copies that the app never reaches); left out of the build. */
final class CallbackAdapterLibraryCases extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public CallbackAdapterLibraryCases(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        boolean matched = true;
        Object result = null;
        switch (kind) {
            // Kind 5, not-a-font branch: Material's Snackbar.make(view, text, LENGTH_SHORT).show() inlined
            // (findSuitableParent, layout choice, SnackbarManager.show). CallbackAdapter calls the real Snackbar.
            case 5 -> {
                ActionPayload payload = (ActionPayload) argument;
                FontPickerFromDiskLegacyFragment fragment = (FontPickerFromDiskLegacyFragment) this.receiver;
                if (!payload.isFont) {
                    View view = fragment.getBinding().root;
                    int messageId = StringIds.not_a_font;
                    int[] styleAttrs = SnackbarHelper.styleAttrs;
                    CharSequence text = view.getResources().getText(messageId);
                    ViewGroup group = null;
                    // Walk up to the nearest CoordinatorLayout or content frame
                    while (true) {
                        findParent: {
                            if (view instanceof CoordinatorLayout) {
                                group = (ViewGroup) view;
                            } else {
                                if (view instanceof FrameLayout) {
                                    if (view.getId() == android.R.id.content) {
                                        group = (ViewGroup) view;
                                        break findParent;
                                    }
                                    group = (ViewGroup) view;
                                }
                                ViewParent parent = view.getParent();
                                if (parent instanceof View) {
                                    view = (View) parent;
                                } else {
                                    view = null;
                                }
                                if (view != null) {
                                    continue;
                                }
                            }
                        }
                        // Every path inside this branch ends in a break out of the loop, so the
                        // failure below runs only when no CoordinatorLayout or FrameLayout was
                        // found.
                        if (group != null) {
                            Context context = group.getContext();
                            LayoutInflater inflater = LayoutInflater.from(context);
                            TypedArray array = context.obtainStyledAttributes(SnackbarHelper.styleAttrs);
                            // -1 marks an unresolved attribute. The Material layout is used only
                            // when both theme attributes resolve; otherwise the older design
                            // layout is used.
                            int resourceId = array.getResourceId(0, -1);
                            int resourceId1 = array.getResourceId(1, -1);
                            array.recycle();
                            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                                    && resourceId1 != -1 ? LayoutIds.mtrl_layout_snackbar_include
                                    : LayoutIds.design_layout_snackbar_include, group, false);
                            SnackbarHelper snackbar = new SnackbarHelper(context, group, layout, layout);
                            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
                            // -1 is the short length. -2 would be indefinite and would skip the
                            // accessibility adjustment below.
                            snackbar.duration = -1;
                            Evaluator manager = Evaluator.getInstance();
                            int duration = snackbar.duration;
                            if (duration == -2) {
                                duration = -2;
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                // From API 29 the timeout passes through the accessibility
                                // manager's recommended value, which can lengthen it for users who
                                // need more time.
                                duration = DurationUtils.recommendedTimeout(snackbar.accessibilityManager, duration);
                            }
                            Callback callback = snackbar.managerCallback;
                            Object lock = manager.lock;
                            // All snackbars share the manager's records and handler, so each check
                            // and update happens under its lock.
                            synchronized (lock) {
                                // If this snackbar is already showing, only its duration changes:
                                // its pending timeout message is removed and scheduled again.
                                if (manager.isCurrent(callback)) {
                                    SnackbarRecord current = (SnackbarRecord) manager.currentRecord;
                                    current.duration = duration;
                                    ((Handler) manager.handler).removeCallbacksAndMessages(current);
                                    manager.scheduleTimeout((SnackbarRecord) manager.currentRecord);
                                    break;
                                }
                                SnackbarRecord next = (SnackbarRecord) manager.nextRecord;
                                // If the queued record is this snackbar, only its duration is
                                // updated; otherwise this one replaces whatever was queued.
                                if (next == null || next.callback.get() != callback ? false : matched) {
                                    ((SnackbarRecord) manager.nextRecord).duration = duration;
                                } else {
                                    manager.nextRecord = new SnackbarRecord(duration, callback);
                                }
                                SnackbarRecord current = (SnackbarRecord) manager.currentRecord;
                                // If a current record exists and cancelRecord accepts it, the
                                // queued record waits. With no current record, or a refused
                                // cancel, the current slot is cleared and the next record is
                                // shown.
                                if (current != null && manager.cancelRecord(current, 4)) {
                                    break;
                                }
                                manager.currentRecord = null;
                                manager.showNext();
                                break;
                            }
                        }
                        // Reached only when there is no parent group, and the result is still null
                        // here.
                        Assertions.fail("No suitable parent found from the given view. Please provide a valid view.");
                        return result;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            default -> {
                return null;
            }
        }
    }
}
