/*
 * Runs EmojiCompat over text typed into an EditText. When the library reports load state 1,
 * onTextChanged processes just the inserted range; for states 0 and 3 it instead registers an
 * EditTextSpanWatcher, created on first need, as an init callback. The static applyFormatting
 * reprocesses the whole text of an attached field and then restores its selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class DateFormatTextWatcher implements TextWatcher {
   public final EditText editText;
   public EditTextSpanWatcher formatWatcher;
   public boolean enabled;

   public DateFormatTextWatcher(EditText view) {
      this.editText = view;
      this.enabled = true;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence editText, int start, int before, int count) {
      EditText view = this.editText;
      if (!view.isInEditMode()) {
         if (this.enabled) {
            // Only changes that insert at least as many characters as they replace go on: typing
            // one character gives before 0 and count 1, while deleting one gives before 1 and
            // count 0 and stops here.
            if (androidx.emoji2.text.EmojiCompat.isConfigured() && before <= count) {
               if (editText instanceof Spannable) {
                  Spannable spannable = (Spannable)editText;
                  int state = androidx.emoji2.text.EmojiCompat.get().getLoadState();
                  if (state != 0) {
                     if (state == 1) {
                        androidx.emoji2.text.EmojiCompat formatter = androidx.emoji2.text.EmojiCompat.get();
                        // For an insert of 3 characters at start 5, only the range 5 to 8 is
                        // processed.
                        int end = start + count;
                        formatter.process(spannable, start, end);
                        return;
                     }

                     if (state != 3) {
                        return;
                     }
                  }

                  androidx.emoji2.text.EmojiCompat formatter = androidx.emoji2.text.EmojiCompat.get();
                  // One watcher is created on first need and reused for every later registration.
                  EditTextSpanWatcher watcher = this.formatWatcher;
                  if (watcher == null) {
                     watcher = new EditTextSpanWatcher(view);
                     this.formatWatcher = watcher;
                  }

                  formatter.registerInitCallback(watcher);
               }
            }
         }
      }
   }

   public static void applyFormatting(EditText view, int mode) {
      if (mode == 1) {
         if (view != null && view.isAttachedToWindow()) {
            Editable editable = view.getEditableText();
            // Selection is read before processing so it can be put back afterwards; if the start
            // is negative but the end is valid, only a caret at the end is restored.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            androidx.emoji2.text.EmojiCompat formatter = androidx.emoji2.text.EmojiCompat.get();
            int length;
            if (editable == null) {
               length = 0;
            } else {
               length = editable.length();
            }

            formatter.process(editable, 0, length);
            if (selectionStart >= 0) {
               if (selectionEnd >= 0) {
                  Selection.setSelection(editable, selectionStart, selectionEnd);
                  return;
               }

               Selection.setSelection(editable, selectionStart);
               return;
            }

            if (selectionEnd >= 0) {
               Selection.setSelection(editable, selectionEnd);
            }
         }
      }

   }
}
