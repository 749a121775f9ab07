/*
 * Shows a spinner's choices in a modal drop-down anchored to the spinner. Before each show,
 * updateContentWidth sizes the popup from the spinner's drop-down width setting and places it with
 * the background padding and the stored horizontal offset, mirrored for right-to-left layout. Once
 * shown, the list is single-choice and the spinner's current item is selected and checked. On the
 * first show only, a global layout listener on the spinner is added, paired with a dismiss
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerPopupWindow extends ListPopupWindow implements SpinnerPopupApi {
    public CharSequence hintText;
    public PopupListAdapter listAdapter;
    public final Rect bounds = new Rect();
    public final AppCompatSpinner spinner;
    public int originalHorizontalOffset;


    /**
     * Anchors the drop-down to the spinner, makes it modal and focusable, and installs the item
     * click listener.
     */
    public SpinnerPopupWindow(AppCompatSpinner spinner, Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.spinner = spinner;
        mDropDownAnchorView = spinner;
        mModal = true;
        mPopup.setFocusable(true);
        mItemClickListener = new PopupItemClickListener(this, (byte) 0);
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        // Stored only; getPromptText returns it.
        hintText = charSequence;
    }

    @Override
    public final void setHorizontalOffsetValue(int offset) {
        // Kept apart from the computed offset, which updateContentWidth rebuilds from it each
        // time.
        originalHorizontalOffset = offset;
    }

    @Override
    public final void showWithTextDirection(int textDirection, int textAlignment) {
        PopupWindow popupWindow = mPopup;
        // Read before show, so the listener setup below runs only when the popup was not already
        // visible.
        boolean isShowing = popupWindow.isShowing();
        updateContentWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not make room for a
        // soft keyboard.
        popupWindow.setInputMethodMode(2);
        show();
        DialogController listView = mDropDownList;
        // Mode 1 is single choice, which lets setItemChecked mark the selected row.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        AppCompatSpinner appCompatSpinner = spinner;
        int selectedItemPosition = appCompatSpinner.getSelectedItemPosition();
        DialogController shownListView = mDropDownList;
        // The spinner's current item is selected and, when choice mode is on, checked in the shown
        // list.
        if (popupWindow.isShowing() && shownListView != null) {
            shownListView.setListSelectionHidden(false);
            shownListView.setSelection(selectedItemPosition);
            if (shownListView.getChoiceMode() != 0) {
                shownListView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The dismiss listener receives the same layout listener it is paired with.
                LayoutChangeListener layoutListener = new LayoutChangeListener(this, (byte) 2);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final CharSequence getPromptText() {
        return hintText;
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The adapter must be a PopupListAdapter; it is kept for measuring content width.
        listAdapter = (PopupListAdapter) adapter;
    }

    public final void updateContentWidth() {
        int offset;
        int horizontalOffset;
        PopupWindow popupWindow = mPopup;
        Drawable background = popupWindow.getBackground();
        AppCompatSpinner appCompatSpinner = spinner;
        // Background padding shifts the popup: right padding for right-to-left layout, negative
        // left padding otherwise, and zero with no background.
        if (background != null) {
            background.getPadding(appCompatSpinner.mTempRect);
            if (appCompatSpinner.getLayoutDirection() == 1) {
                offset = appCompatSpinner.mTempRect.right;
            } else {
                offset = -appCompatSpinner.mTempRect.left;
            }
        } else {
            Rect rect = appCompatSpinner.mTempRect;
            rect.right = 0;
            rect.left = 0;
            offset = 0;
        }
        int paddingLeft = appCompatSpinner.getPaddingLeft();
        int paddingRight = appCompatSpinner.getPaddingRight();
        int width = appCompatSpinner.getWidth();
        int dropDownWidth = appCompatSpinner.mDropDownWidth;
        // -2 is wrap content: the measured width is capped at the screen width minus the
        // background padding but kept at least the spinner's inner width; for example screen 1080,
        // padding 8 and 8, content 1200 gives 1064.
        if (dropDownWidth == -2) {
            int contentWidth = appCompatSpinner.compatMeasureContentWidth(listAdapter, popupWindow.getBackground());
            int screenWidth = appCompatSpinner.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect padding = appCompatSpinner.mTempRect;
            int maxWidth = (screenWidth - padding.left) - padding.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (dropDownWidth == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(dropDownWidth);
        }
        if (appCompatSpinner.getLayoutDirection() == 1) {
            // In right-to-left layout the popup's right edge lines up with the spinner's inner
            // right edge, using the popup width just set by setContentWidth.
            horizontalOffset = ((width - paddingRight) - mDropDownWidth) - originalHorizontalOffset + offset;
        } else {
            horizontalOffset = paddingLeft + originalHorizontalOffset + offset;
        }
        mDropDownHorizontalOffset = horizontalOffset;
    }
}
