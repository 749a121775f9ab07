/*
 * Turns an inflated tap-actions layout into typed references. bind takes the root view and looks
 * up 32 children by id in a fixed order, eight per quadrant. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it hands them with the root to the constructor,
 * which stores them in public final fields. Each bind call builds a new object, and nothing is
 * kept between calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.PreferenceClickView;

/**
 * View binding of the tap actions screen (fragment_config_click_action): for each of the four
 * widget quadrants its title, the three cards (action alone, action on top, read aloud at the
 * bottom) and their rows.
 */
public final class ConfigClickActionBinding {
    /**
     * The view passed to bind, stored unchanged; it is the one reference not found by id, so its
     * type is plain View.
     */
    public final View root;
    /** configClickQuadrant1 */
    public final TextView quadrant1Title;
    /** cardViewAction1Solo */
    public final MaterialCardView quadrant1ClickActionCard;
    /** cardViewAction1Top */
    public final MaterialCardView quadrant1LaunchAppCard;
    /** cardViewAction1Bottom */
    public final MaterialCardView quadrant1ReadAloudCard;
    /** configClickAction1Solo */
    public final PreferenceClickView quadrant1ClickActionSolo;
    /** configClickAction1Top */
    public final PreferenceClickView quadrant1ClickActionTop;
    /** configClickLaunchApp1 */
    public final PreferenceClickView quadrant1LaunchApp;
    /** configClickReadAloud1 */
    public final PreferenceClickView quadrant1ReadAloud;
    /** configClickQuadrant2 */
    public final TextView quadrant2Title;
    /** cardViewAction2Solo */
    public final MaterialCardView quadrant2ClickActionCard;
    /** cardViewAction2Top */
    public final MaterialCardView quadrant2LaunchAppCard;
    /** cardViewAction2Bottom */
    public final MaterialCardView quadrant2ReadAloudCard;
    /** configClickAction2Solo */
    public final PreferenceClickView quadrant2ClickActionSolo;
    /** configClickAction2Top */
    public final PreferenceClickView quadrant2ClickActionTop;
    /** configClickLaunchApp2 */
    public final PreferenceClickView quadrant2LaunchApp;
    /** configClickReadAloud2 */
    public final PreferenceClickView quadrant2ReadAloud;
    /** configClickQuadrant3 */
    public final TextView quadrant3Title;
    /** cardViewAction3Solo */
    public final MaterialCardView quadrant3ClickActionCard;
    /** cardViewAction3Top */
    public final MaterialCardView quadrant3LaunchAppCard;
    /** cardViewAction3Bottom */
    public final MaterialCardView quadrant3ReadAloudCard;
    /** configClickAction3Solo */
    public final PreferenceClickView quadrant3ClickActionSolo;
    /** configClickAction3Top */
    public final PreferenceClickView quadrant3ClickActionTop;
    /** configClickLaunchApp3 */
    public final PreferenceClickView quadrant3LaunchApp;
    /** configClickReadAloud3 */
    public final PreferenceClickView quadrant3ReadAloud;
    /** configClickQuadrant4 */
    public final TextView quadrant4Title;
    /** cardViewAction4Solo */
    public final MaterialCardView quadrant4ClickActionCard;
    /** cardViewAction4Top */
    public final MaterialCardView quadrant4LaunchAppCard;
    /** cardViewAction4Bottom */
    public final MaterialCardView quadrant4ReadAloudCard;
    /** configClickAction4Solo */
    public final PreferenceClickView quadrant4ClickActionSolo;
    /** configClickAction4Top */
    public final PreferenceClickView quadrant4ClickActionTop;
    /** configClickLaunchApp4 */
    public final PreferenceClickView quadrant4LaunchApp;
    /** configClickReadAloud4 */
    public final PreferenceClickView quadrant4ReadAloud;

    /**
     * Takes the root and then quadrants 1 to 4 in turn, each as title, Solo card, Top card and
     * Bottom card, then the Solo, Top, launch-app and read-aloud rows. Most parameters share
     * MaterialCardView or PreferenceClickView, so two swapped arguments still compile; the call at
     * the end of bind must keep this exact order.
     */
    public ConfigClickActionBinding(View root, TextView quadrant1Title, MaterialCardView quadrant1ClickActionCard, MaterialCardView quadrant1LaunchAppCard, MaterialCardView quadrant1ReadAloudCard, PreferenceClickView quadrant1ClickActionSolo, PreferenceClickView quadrant1ClickActionTop, PreferenceClickView quadrant1LaunchApp, PreferenceClickView quadrant1ReadAloud, TextView quadrant2Title, MaterialCardView quadrant2ClickActionCard, MaterialCardView quadrant2LaunchAppCard, MaterialCardView quadrant2ReadAloudCard, PreferenceClickView quadrant2ClickActionSolo, PreferenceClickView quadrant2ClickActionTop, PreferenceClickView quadrant2LaunchApp, PreferenceClickView quadrant2ReadAloud, TextView quadrant3Title, MaterialCardView quadrant3ClickActionCard, MaterialCardView quadrant3LaunchAppCard, MaterialCardView quadrant3ReadAloudCard, PreferenceClickView quadrant3ClickActionSolo, PreferenceClickView quadrant3ClickActionTop, PreferenceClickView quadrant3LaunchApp, PreferenceClickView quadrant3ReadAloud, TextView quadrant4Title, MaterialCardView quadrant4ClickActionCard, MaterialCardView quadrant4LaunchAppCard, MaterialCardView quadrant4ReadAloudCard, PreferenceClickView quadrant4ClickActionSolo, PreferenceClickView quadrant4ClickActionTop, PreferenceClickView quadrant4LaunchApp, PreferenceClickView quadrant4ReadAloud) {
        // Plain stores with no checks of their own; bind makes sure the views are non-null, but a
        // direct caller of this constructor gets no such guarantee.
        this.root = root;
        this.quadrant1Title = quadrant1Title;
        this.quadrant1ClickActionCard = quadrant1ClickActionCard;
        this.quadrant1LaunchAppCard = quadrant1LaunchAppCard;
        this.quadrant1ReadAloudCard = quadrant1ReadAloudCard;
        this.quadrant1ClickActionSolo = quadrant1ClickActionSolo;
        this.quadrant1ClickActionTop = quadrant1ClickActionTop;
        this.quadrant1LaunchApp = quadrant1LaunchApp;
        this.quadrant1ReadAloud = quadrant1ReadAloud;
        this.quadrant2Title = quadrant2Title;
        this.quadrant2ClickActionCard = quadrant2ClickActionCard;
        this.quadrant2LaunchAppCard = quadrant2LaunchAppCard;
        this.quadrant2ReadAloudCard = quadrant2ReadAloudCard;
        this.quadrant2ClickActionSolo = quadrant2ClickActionSolo;
        this.quadrant2ClickActionTop = quadrant2ClickActionTop;
        this.quadrant2LaunchApp = quadrant2LaunchApp;
        this.quadrant2ReadAloud = quadrant2ReadAloud;
        this.quadrant3Title = quadrant3Title;
        this.quadrant3ClickActionCard = quadrant3ClickActionCard;
        this.quadrant3LaunchAppCard = quadrant3LaunchAppCard;
        this.quadrant3ReadAloudCard = quadrant3ReadAloudCard;
        this.quadrant3ClickActionSolo = quadrant3ClickActionSolo;
        this.quadrant3ClickActionTop = quadrant3ClickActionTop;
        this.quadrant3LaunchApp = quadrant3LaunchApp;
        this.quadrant3ReadAloud = quadrant3ReadAloud;
        this.quadrant4Title = quadrant4Title;
        this.quadrant4ClickActionCard = quadrant4ClickActionCard;
        this.quadrant4LaunchAppCard = quadrant4LaunchAppCard;
        this.quadrant4ReadAloudCard = quadrant4ReadAloudCard;
        this.quadrant4ClickActionSolo = quadrant4ClickActionSolo;
        this.quadrant4ClickActionTop = quadrant4ClickActionTop;
        this.quadrant4LaunchApp = quadrant4LaunchApp;
        this.quadrant4ReadAloud = quadrant4ReadAloud;
    }

    /**
     * Builds the binding for one root view. Each step sets id, asks ViewBinder.findChildViewById
     * for the child with that id under view, and throws if the result is null. The method
     * therefore either returns a binding with all 32 views present or throws before anything is
     * created.
     */
    public static ConfigClickActionBinding bind(View view) {
        // The single id variable is overwritten before every lookup, so when a check fails the
        // message is built from the id of that very step.
        int id = 0;
        // Quadrant 1 starts the sequence; quadrants 2, 3 and 4 below repeat the same eight steps
        // with their own ids, keeping the four blocks parallel with the constructor's argument
        // order.
        id = ViewIds.configClickQuadrant1;
        // The result is cast to the declared variable type at this assignment, so a view with the
        // right id but another class fails here with ClassCastException, not with the null check
        // below.
        TextView quadrant1Title = ViewBinder.findChildViewById(id, view);
        if (quadrant1Title == null) {
            // getResourceName turns the int id into its resource name in package:type/entry form,
            // so the message names the view instead of giving a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The three cards are read in Solo, Top, Bottom order; the Solo card becomes
        // quadrant1ClickActionCard.
        id = ViewIds.cardViewAction1Solo;
        MaterialCardView quadrant1ClickActionCard = ViewBinder.findChildViewById(id, view);
        if (quadrant1ClickActionCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The Top card id is stored under the launch-app name, so code reading
        // quadrant1LaunchAppCard gets the cardViewAction1Top view.
        id = ViewIds.cardViewAction1Top;
        MaterialCardView quadrant1LaunchAppCard = ViewBinder.findChildViewById(id, view);
        if (quadrant1LaunchAppCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Likewise the Bottom card is stored as the read-aloud card.
        id = ViewIds.cardViewAction1Bottom;
        MaterialCardView quadrant1ReadAloudCard = ViewBinder.findChildViewById(id, view);
        if (quadrant1ReadAloudCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The four rows follow the cards: the Solo and Top action rows, then launch app, then read
        // aloud, matching the constructor's row order.
        id = ViewIds.configClickAction1Solo;
        PreferenceClickView quadrant1ClickActionSolo = ViewBinder.findChildViewById(id, view);
        if (quadrant1ClickActionSolo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The Top action row is a separate view from the Top card found above; they use different
        // ids and fields.
        id = ViewIds.configClickAction1Top;
        PreferenceClickView quadrant1ClickActionTop = ViewBinder.findChildViewById(id, view);
        if (quadrant1ClickActionTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickLaunchApp1;
        PreferenceClickView quadrant1LaunchApp = ViewBinder.findChildViewById(id, view);
        if (quadrant1LaunchApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickReadAloud1;
        PreferenceClickView quadrant1ReadAloud = ViewBinder.findChildViewById(id, view);
        if (quadrant1ReadAloud == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Quadrant 2 is reached only when all eight quadrant 1 views were found. With views
        // missing in several quadrants, the message reports the earliest in this order, quadrant 1
        // before quadrant 2.
        id = ViewIds.configClickQuadrant2;
        TextView quadrant2Title = ViewBinder.findChildViewById(id, view);
        if (quadrant2Title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.cardViewAction2Solo;
        MaterialCardView quadrant2ClickActionCard = ViewBinder.findChildViewById(id, view);
        if (quadrant2ClickActionCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // As in quadrant 1, the Top card goes to the launch-app field and the Bottom card to the
        // read-aloud field.
        id = ViewIds.cardViewAction2Top;
        MaterialCardView quadrant2LaunchAppCard = ViewBinder.findChildViewById(id, view);
        if (quadrant2LaunchAppCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.cardViewAction2Bottom;
        MaterialCardView quadrant2ReadAloudCard = ViewBinder.findChildViewById(id, view);
        if (quadrant2ReadAloudCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The Solo and Top action rows of quadrant 2 are separate from the launch-app row that
        // follows, so all of them must exist for bind to succeed.
        id = ViewIds.configClickAction2Solo;
        PreferenceClickView quadrant2ClickActionSolo = ViewBinder.findChildViewById(id, view);
        if (quadrant2ClickActionSolo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickAction2Top;
        PreferenceClickView quadrant2ClickActionTop = ViewBinder.findChildViewById(id, view);
        if (quadrant2ClickActionTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickLaunchApp2;
        PreferenceClickView quadrant2LaunchApp = ViewBinder.findChildViewById(id, view);
        if (quadrant2LaunchApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickReadAloud2;
        PreferenceClickView quadrant2ReadAloud = ViewBinder.findChildViewById(id, view);
        if (quadrant2ReadAloud == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Quadrant 3 repeats the pattern; a NullPointerException thrown from here on means
        // quadrants 1 and 2 were complete.
        id = ViewIds.configClickQuadrant3;
        TextView quadrant3Title = ViewBinder.findChildViewById(id, view);
        if (quadrant3Title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.cardViewAction3Solo;
        MaterialCardView quadrant3ClickActionCard = ViewBinder.findChildViewById(id, view);
        if (quadrant3ClickActionCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The Top and Bottom cards map to quadrant3LaunchAppCard and quadrant3ReadAloudCard,
        // keeping the same card roles in all four quadrants.
        id = ViewIds.cardViewAction3Top;
        MaterialCardView quadrant3LaunchAppCard = ViewBinder.findChildViewById(id, view);
        if (quadrant3LaunchAppCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.cardViewAction3Bottom;
        MaterialCardView quadrant3ReadAloudCard = ViewBinder.findChildViewById(id, view);
        if (quadrant3ReadAloudCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A failed check throws before the constructor runs, so a binding with null quadrant 3
        // rows can never be returned.
        id = ViewIds.configClickAction3Solo;
        PreferenceClickView quadrant3ClickActionSolo = ViewBinder.findChildViewById(id, view);
        if (quadrant3ClickActionSolo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickAction3Top;
        PreferenceClickView quadrant3ClickActionTop = ViewBinder.findChildViewById(id, view);
        if (quadrant3ClickActionTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The launch-app and read-aloud rows of quadrant 3, the last two of its eight views.
        id = ViewIds.configClickLaunchApp3;
        PreferenceClickView quadrant3LaunchApp = ViewBinder.findChildViewById(id, view);
        if (quadrant3LaunchApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickReadAloud3;
        PreferenceClickView quadrant3ReadAloud = ViewBinder.findChildViewById(id, view);
        if (quadrant3ReadAloud == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Quadrant 4 is the last block. A failure here means 24 views were already found; they are
        // dropped with the exception, since nothing is stored before the constructor call.
        id = ViewIds.configClickQuadrant4;
        TextView quadrant4Title = ViewBinder.findChildViewById(id, view);
        if (quadrant4Title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.cardViewAction4Solo;
        MaterialCardView quadrant4ClickActionCard = ViewBinder.findChildViewById(id, view);
        if (quadrant4ClickActionCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.cardViewAction4Top;
        MaterialCardView quadrant4LaunchAppCard = ViewBinder.findChildViewById(id, view);
        if (quadrant4LaunchAppCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The Bottom card of quadrant 4 is stored as its read-aloud card, the same role as
        // cardViewAction1Bottom in quadrant 1.
        id = ViewIds.cardViewAction4Bottom;
        MaterialCardView quadrant4ReadAloudCard = ViewBinder.findChildViewById(id, view);
        if (quadrant4ReadAloudCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The Solo and Top action rows of quadrant 4 come right after its cards, at positions 30
        // and 31 of the constructor's arguments when the root counts as 1.
        id = ViewIds.configClickAction4Solo;
        PreferenceClickView quadrant4ClickActionSolo = ViewBinder.findChildViewById(id, view);
        if (quadrant4ClickActionSolo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configClickAction4Top;
        PreferenceClickView quadrant4ClickActionTop = ViewBinder.findChildViewById(id, view);
        if (quadrant4ClickActionTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The launch-app and read-aloud rows of quadrant 4 are the last two constructor arguments.
        id = ViewIds.configClickLaunchApp4;
        PreferenceClickView quadrant4LaunchApp = ViewBinder.findChildViewById(id, view);
        if (quadrant4LaunchApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The final lookup; once it passes, all 32 children are non-null.
        id = ViewIds.configClickReadAloud4;
        PreferenceClickView quadrant4ReadAloud = ViewBinder.findChildViewById(id, view);
        if (quadrant4ReadAloud == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Arguments go in constructor order: the root first, then quadrants 1 to 4 with title,
        // three cards and four rows each. The passed view becomes root unchanged, so the binding
        // and its caller share that one view.
        return new ConfigClickActionBinding(view, quadrant1Title, quadrant1ClickActionCard, quadrant1LaunchAppCard, quadrant1ReadAloudCard, quadrant1ClickActionSolo, quadrant1ClickActionTop, quadrant1LaunchApp, quadrant1ReadAloud, quadrant2Title, quadrant2ClickActionCard, quadrant2LaunchAppCard, quadrant2ReadAloudCard, quadrant2ClickActionSolo, quadrant2ClickActionTop, quadrant2LaunchApp, quadrant2ReadAloud, quadrant3Title, quadrant3ClickActionCard, quadrant3LaunchAppCard, quadrant3ReadAloudCard, quadrant3ClickActionSolo, quadrant3ClickActionTop, quadrant3LaunchApp, quadrant3ReadAloud, quadrant4Title, quadrant4ClickActionCard, quadrant4LaunchAppCard, quadrant4ReadAloudCard, quadrant4ClickActionSolo, quadrant4ClickActionTop, quadrant4LaunchApp, quadrant4ReadAloud);
    }
}
