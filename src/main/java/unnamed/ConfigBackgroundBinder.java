/*
 * Binds the background configuration screen's layout. Given its root view, invoke looks up twelve
 * child views by id in a fixed order and wraps them in a ConfigBackgroundBinding. The lookups are
 * nested, so each runs only if every earlier one found its view, and a single id variable follows
 * the current lookup for the error message. INSTANCE is a one-argument function reference whose
 * metadata names ConfigBackgroundBinding.bind, and invoking it runs the lookup below.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;

public final class ConfigBackgroundBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        /**
         * Shared singleton. Arity 1 matches invoke taking the root view, and the signature string
         * describes a bind method that returns the generated binding type.
         */
        public static final ConfigBackgroundBinder INSTANCE = new ConfigBackgroundBinder(1, ConfigBackgroundBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigBackgroundBinding;", 0);

        public ConfigBackgroundBinder(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        /**
         * p0 must be a View that is itself a ScrollView and holds every listed child; a child of
         * the wrong class fails its cast with ClassCastException instead of reaching the error
         * message.
         */
        @Override
        public final Object invoke(Object p0) {
            View view = (View) p0;
            // Each required child is looked up by id; the first missing one is reported by its resource name.
            int id = R.id.configBackgroundBitmapPref;
            // A null result here, as at every later lookup, skips all inner blocks and falls
            // through to the failure call with id still naming this view.
            PreferenceClickView bitmapPref = (PreferenceClickView) ViewBinder.findChildViewById(id, view);
            if (bitmapPref != null) {
                id = R.id.configBackgroundColorBackgroundCardBottom;
                MaterialCardView colorCardBottom = (MaterialCardView) ViewBinder.findChildViewById(id, view);
                if (colorCardBottom != null) {
                    id = R.id.configBackgroundColorBackgroundCardTop;
                    MaterialCardView colorCardTop = (MaterialCardView) ViewBinder.findChildViewById(id, view);
                    if (colorCardTop != null) {
                        id = R.id.configBackgroundColorOpacityPref;
                        PreferenceColorTransparencyView colorOpacityPref = (PreferenceColorTransparencyView) ViewBinder.findChildViewById(id,
                                view);
                        if (colorOpacityPref != null) {
                            id = R.id.configBackgroundColorPref;
                            PreferenceColorView colorPref = (PreferenceColorView) ViewBinder.findChildViewById(id, view);
                            if (colorPref != null) {
                                id = R.id.configBackgroundEnablePref;
                                PreferenceCheckboxView enablePref = (PreferenceCheckboxView) ViewBinder.findChildViewById(id,
                                        view);
                                if (enablePref != null) {
                                    id = R.id.configBackgroundForceRoundedCornersPref;
                                    PreferenceCheckboxView forceRoundedCornersPref = (PreferenceCheckboxView) ViewBinder.findChildViewById(id,
                                            view);
                                    if (forceRoundedCornersPref != null) {
                                        id = R.id.configBackgroundGradientBackgroundCard;
                                        MaterialCardView gradientCard = (MaterialCardView) ViewBinder.findChildViewById(id, view);
                                        if (gradientCard != null) {
                                            // Example: with this view absent, the eight earlier
                                            // lookups succeed, this one returns null, and the
                                            // failure message ends with the resource name of
                                            // configBackgroundGradientSetupPref.
                                            id = R.id.configBackgroundGradientSetupPref;
                                            PreferenceBackgroundGradientView gradientSetupPref = (PreferenceBackgroundGradientView) ViewBinder.findChildViewById(id,
                                                    view);
                                            if (gradientSetupPref != null) {
                                                id = R.id.configBackgroundImageBackgroundCard;
                                                MaterialCardView imageCard = (MaterialCardView) ViewBinder.findChildViewById(id,
                                                        view);
                                                if (imageCard != null) {
                                                    id = R.id.configBackgroundRoundedCornersPref;
                                                    PreferenceClickView roundedCornersPref = (PreferenceClickView) ViewBinder.findChildViewById(id,
                                                            view);
                                                    if (roundedCornersPref != null) {
                                                        // The root itself is cast before the last lookup, so
                                                        // a root that is not a ScrollView throws even when
                                                        // every child exists.
                                                        ScrollView rootView = (ScrollView) view;
                                                        id = R.id.configBackgroundType;
                                                        PreferenceBackgroundTypeView typeView = (PreferenceBackgroundTypeView) ViewBinder.findChildViewById(id,
                                                                view);
                                                        if (typeView != null) {
                                                            // Arguments follow lookup order, and the root view
                                                            // is not among them.
                                                            return new ConfigBackgroundBinding(bitmapPref, colorCardBottom, colorCardTop,
                                                                    colorOpacityPref, colorPref, enablePref, forceRoundedCornersPref,
                                                                    gradientCard, gradientSetupPref, imageCard, roundedCornersPref, typeView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null. When several views are missing, only
            // the first in lookup order is named, because the nesting stops there. getResourceName
            // needs that id to exist in the view's resources.
            ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            // Reached only if ErrorHelper.fail returns normally, and then the caller gets null
            // instead of a binding.
            return null;
        }
    }
