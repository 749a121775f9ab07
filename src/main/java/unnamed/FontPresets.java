/*
 * Defines the fixed set of fonts the picker offers, built once by static initializers that run top
 * to bottom when the class loads. Each FontPickerPredefinedFont pairs one or more ids and a
 * display name with either a system typeface type or a bundled asset path. Two entries are also
 * exposed as named constants, and the same instances sit in PREDEFINED_FONTS, so identity checks
 * against the constants match the list items.
 */
package unnamed;

import java.util.ArrayList;

import sk.quarofen.digiclock.fontpicker.data.EnumSystemTypefaceType;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public abstract class FontPresets {
    /**
     * Built inline so it already exists when the list block below adds it; like every system
     * entry, it has a null asset path and a typeface type instead.
     */
    public static final FontPickerPredefinedFont SERIF_BOLD_ITALIC_FONT = new FontPickerPredefinedFont(new String[]{"font04"},
            "Serif Bold Italic", null, EnumSystemTypefaceType.TYPEFACE_SERIF_BOLD_ITALIC);
    /**
     * Assigned in the first static block rather than inline; being final, it must be set exactly
     * once, and that block must run before the list block, which reads it.
     */
    public static final FontPickerPredefinedFont MONOSPACE_FONT;

    static {
        MONOSPACE_FONT = new FontPickerPredefinedFont(new String[]{"font05"}, "Monospace", null,
                EnumSystemTypefaceType.TYPEFACE_MONOSPACE);
    }

    /**
     * Public, mutable and raw-typed: any caller can add or remove entries, and elements come back
     * as Object and need a cast to FontPickerPredefinedFont. Index order is exactly the order of
     * the adds below.
     */
    public static final ArrayList PREDEFINED_FONTS;

    static {
        // Entries go in a fixed order: five serif and monospace system faces (font01 to font05),
        // then sixteen sans-serif system faces with letter ids, then fifty-three asset fonts
        // (font08 to font60), 74 entries in all.
        ArrayList list = new ArrayList<>();
        // The constructor arguments are, in order, the id array, the display name, the asset path
        // and the system typeface type; every entry here sets exactly one of the last two and
        // leaves the other null.
        list.add(new FontPickerPredefinedFont(new String[]{"font01"}, "Serif Normal", null,
                EnumSystemTypefaceType.TYPEFACE_SERIF_NORMAL));
        list.add(new FontPickerPredefinedFont(new String[]{"font02"}, "Serif Bold", null,
                EnumSystemTypefaceType.TYPEFACE_SERIF_BOLD));
        list.add(new FontPickerPredefinedFont(new String[]{"font03"}, "Serif Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SERIF_ITALIC));
        // Reuses the constants instead of building new objects, so PREDEFINED_FONTS.get(3) ==
        // SERIF_BOLD_ITALIC_FONT and get(4) == MONOSPACE_FONT. If those fields were declared after
        // this block, Java's textual initialization order would add null here.
        list.add(SERIF_BOLD_ITALIC_FONT);
        list.add(MONOSPACE_FONT);
        // Only this entry and the next carry two ids; their second ids, font06 and font07, fill
        // the numeric run between font05 and font08, so a lookup that searches the whole array
        // finds the same entry by either id.
        list.add(new FontPickerPredefinedFont(new String[]{"fontR", "font06"}, "Roboto", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_NORMAL));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRB", "font07"}, "Roboto Bold", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_BOLD));
        // Each remaining sans-serif entry has a single id and maps to its own distinct
        // EnumSystemTypefaceType constant.
        list.add(new FontPickerPredefinedFont(new String[]{"fontRI"}, "Roboto Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRIB"}, "Roboto Bold Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_BOLD_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRL"}, "Roboto Light", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_LIGHT));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRLI"}, "Roboto Light Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_LIGHT_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRT"}, "Roboto Thin", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_THIN));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRTI"}, "Roboto Thin Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_THIN_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRC"}, "Roboto Condensed", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_CONDENSED));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRCI"}, "Roboto Condensed Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRCB"}, "Roboto Condensed Bold", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_BOLD));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRCBI"}, "Roboto Condensed Bold Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_BOLD_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRBL"}, "Roboto Black", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_BLACK));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRBLI"}, "Roboto Black Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_BLACK_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRM"}, "Roboto Medium", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_MEDIUM));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRMI"}, "Roboto Medium Italic", null,
                EnumSystemTypefaceType.TYPEFACE_SANS_SERIF_MEDIUM_ITALIC));
        // Fonts bundled as assets
        list.add(new FontPickerPredefinedFont(new String[]{"font08"}, "Clockopia", "fonts/clockopia.ttf", null));
        // Asset entries pass null for the typeface type, so they can be loaded only by the path,
        // which always starts with fonts/ and is kept exactly as written.
        list.add(new FontPickerPredefinedFont(new String[]{"font09"}, "DigitalStrip", "fonts/digistrip.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font10"}, "Artbrush", "fonts/artbrush.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font11"}, "Alien", "fonts/alien5.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font12"}, "Arnold", "fonts/arnorg.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font13"}, "DestructoBeam", "fonts/destructobeambbreg.ttf",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font14"}, "BadaBoom", "fonts/badabb.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font15"}, "Radioland", "fonts/radioland.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font16"}, "Good Times", "fonts/goodtimes.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font17"}, "Arial Rounded", "fonts/arlrdbd.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font18"}, "Dutch", "fonts/dutcheb.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font19"}, "Galga", "fonts/galga.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font20"}, "Nasalization", "fonts/nasalization.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font21"}, "Frivolity", "fonts/akafrivolity.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font22"}, "Neuropol", "fonts/neuropol.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font23"}, "Baveuse", "fonts/baveuse.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font24"}, "Huxtable", "fonts/huxtable.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font25"}, "Segoe", "fonts/segoeprb.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font26"}, "Algerian", "fonts/alger.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font27"}, "Baroque Script", "fonts/BaroqueScript.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font28"}, "Biondi", "fonts/biondi.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font29"}, "Consola", "fonts/consolab.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font30"}, "Vijaya", "fonts/vijaya.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font31"}, "Komika Glaze", "fonts/KOMIKAGL.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font32"}, "James Eight Eleven", "fonts/J811____.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font33"}, "Batman Forever", "fonts/batmfa__.ttf", null));
        // Paths mix letter case and extensions (.TTF, .ttf, .otf) and are plain strings, so a
        // string comparison treats BLADRMF_.TTF and bladrmf_.ttf as different names.
        list.add(new FontPickerPredefinedFont(new String[]{"font34"}, "Blade Runner", "fonts/BLADRMF_.TTF", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font35"}, "Back to the", "fonts/BTTF.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font36"}, "XNN News", "fonts/CNN.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font37"}, "Final Frontier", "fonts/FINALOLD.TTF", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font38"}, "Gunship", "fonts/gun4fc.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font39"}, "Hogwarts Wizard", "fonts/HogwartsWizard.TTF",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font40"}, "Homoarakhn", "fonts/HOMOARAK.TTF", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font41"}, "Impossible", "fonts/Impossible.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font42"}, "Matrix", "fonts/MATRIX.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font43"}, "Alien Encounters",
                "fonts/SFAlienEncountersSolid.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font44"}, "Star Jedi", "fonts/Starjedi.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font45"}, "Terminator Real", "fonts/terminatorrealnfi.ttf",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font46"}, "Corleone", "fonts/CorleoneDue.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font47"}, "Waltograph", "fonts/waltographUI.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font48"}, "Kaushan Script",
                "fonts/KaushanScript-Regular.otf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font49"}, "NOSIFER CAPS", "fonts/NosiferCaps-Regular.ttf",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font50"}, "Exo Bold", "fonts/Exo-Bold.otf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font51"}, "Amadeus", "fonts/Amadeus.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font52"}, "Andada", "fonts/Andada-Bold.otf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font53"}, "Fake Receipt", "fonts/fake_receipt.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font54"}, "Gyparody", "fonts/gyparody_hv.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font55"}, "Mexcellent", "fonts/mexcellent_rg.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font56"}, "Budmo Jiggler", "fonts/budmo_jiggler.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font57"}, "Bevan", "fonts/Bevan.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font58"}, "Press Start 2P",
                "fonts/PressStart2P-Regular.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font59"}, "Peralta", "fonts/Peralta-Regular.ttf", null));
        // This closes an unbroken run from font08 to font60; ids must stay unique across the whole
        // list, since two entries sharing one would make that id ambiguous.
        list.add(new FontPickerPredefinedFont(new String[]{"font60"}, "Pattaya", "fonts/Pattaya-Regular.ttf", null));
        // Assigned only after every add has run, and class initialization blocks other threads
        // until then, so no reader sees a partly filled list through this field.
        PREDEFINED_FONTS = list;
    }
}
