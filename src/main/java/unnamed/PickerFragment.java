/*
 * A fragment base class whose behaviour depends on a mode byte fixed at construction. In mode 0 it
 * sets up the action bar with a title; in mode 1 it passes the host color picker's colors to two
 * hooks on each resume; in mode 2 it only checks that its host is a font picker. The listener
 * field is shared between these roles: it holds the title id in mode 0 and the host activity after
 * onAttach in modes 1 and 2. In mode 1, onAttach must run before onResume or getColorPicker.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import sk.quarofen.digiclock.base.architecture.BaseActivity;
import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

public abstract class PickerFragment extends BaseFragment {
   /**
    * Holds the Integer title resource id (possibly null) in mode 0, and the host activity once
    * onAttach runs in modes 1 and 2; readers cast it to match the mode.
    */
   public Object listener;
   public final byte mode;

   /**
    * Always selects mode 0; a null titleId makes F() set a null action-bar title.
    */
   public PickerFragment(int layoutId, Integer titleId) {
      super(layoutId);
      this.mode = (byte)0;
      this.listener = titleId;
   }

   /**
    * Leaves listener null; onAttach fills it in modes 1 and 2, while mode 0 built this way gets a
    * null title in F().
    */
   public PickerFragment(int layoutId, byte mode) {
      super(layoutId);
      this.mode = mode;
   }

   @Override
   public void F() {
      switch (this.mode) {
         default:
            super.F();
            break;
         case 0:
            super.F();
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity)this.requireActivity()).getSupportActionBar();
            if (actionBar != null) {
               Integer titleId = (Integer)this.listener;
               CharSequence title = null;
               if (titleId != null) {
                  int titleRes = titleId;
                  title = this.requireContext().getText(titleRes);
               }

               actionBar.setTitle(title);
               actionBar.setDisplayHomeAsUpEnabled(true);
               actionBar.show();
            }
      }

   }

   /**
    * Empty hook; in mode 1 onResume passes it the picker's selectedColor, so subclasses override
    * it to show that value.
    */
   public void setSecondaryColor(int color) {
   }

   /**
    * Empty hook; in mode 1 onResume passes it the picker's initialColor.
    */
   public void setPrimaryColor(int color) {
   }

   @Override
   public void onResume() {
      switch (this.mode) {
         default:
            super.onResume();
            break;
         case 1:
            super.onResume();
            // Runs on every resume, so the hooks receive the picker's current colors after
            // returning from another screen.
            this.setPrimaryColor(this.getColorPicker().initialColor);
            this.setSecondaryColor(this.getColorPicker().selectedColor);
      }

   }

   public final ColorPickerActivity getColorPicker() {
      // In mode 0 the cast throws ClassCastException when listener holds an Integer. A null
      // listener is reported through Preconditions.throwUninitialized, and if that call returns,
      // throw null raises a NullPointerException.
      ColorPickerActivity colorPicker = (ColorPickerActivity)this.listener;
      if (colorPicker == null) {
         Preconditions.throwUninitialized("colorListener");
         throw null;
      }

      return colorPicker;
   }

   @Override
   public void onAttach(Context context) {
      BaseActivity activity = null;
      switch (this.mode) {
         default:
            super.onAttach(context);
            break;
         case 1:
            super.onAttach(context);
            // Stores the host in listener only if it is a ColorPickerActivity; any other host
            // makes attach fail with a ClassCastException naming that host.
            FragmentActivity host = this.requireActivity();
            if (host instanceof ColorPickerActivity) {
               activity = (ColorPickerActivity)host;
            }

            if (activity == null) {
               throw new ClassCastException(this.requireActivity().getLocalClassName()
                     + " must implement ColorPickerColorListener");
            }

            this.listener = activity;
            break;
         case 2:
            super.onAttach(context);
            // The same check for a FontPickerActivity host; here the error message uses the host's
            // full class name.
            FragmentActivity fontHost = this.requireActivity();
            if (fontHost instanceof FontPickerActivity) {
               activity = (FontPickerActivity)fontHost;
            }

            if (activity == null) {
               throw new ClassCastException(this.requireActivity().getClass().getName()
                     .concat(" must implement FontPickerActionListener"));
            }

            this.listener = activity;
      }

   }
}
