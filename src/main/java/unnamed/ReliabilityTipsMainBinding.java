/*
 * Builds the typed holder of the reliability tips list. bind looks up the seven tip views by id
 * under the given root, stopping at the first one that is missing, and the constructor only stores
 * the root and the seven references. ReliabilityTipsMainBindingFactory.INSTANCE passes bind to the
 * fragment's view-binding delegate, so a layout that lacks any of these ids fails when the view is
 * bound, not later when a tip is used.
 */
package unnamed;

import android.view.View;

import sk.quarofen.digiclock.reliabilitytips.view.ReliabilityTipView;

/**
 * View binding of fragment_reliability_tips_main: the seven reliability tips, each opening its settings guide.
 */
public final class ReliabilityTipsMainBinding implements ViewBinding {
    public final View root;
    public final ReliabilityTipView firstTip;
    public final ReliabilityTipView secondTip;
    public final ReliabilityTipView thirdTip;
    public final ReliabilityTipView fourthTip;
    public final ReliabilityTipView fifthTip;
    public final ReliabilityTipView sixthTip;
    public final ReliabilityTipView seventhTip;

    /**
     * Checks nothing, so nulls passed here stay in the fields; bind is the path that guarantees
     * all seven views are present.
     */
    public ReliabilityTipsMainBinding(View root, ReliabilityTipView firstTip, ReliabilityTipView secondTip, ReliabilityTipView thirdTip, ReliabilityTipView fourthTip, ReliabilityTipView fifthTip, ReliabilityTipView sixthTip, ReliabilityTipView seventhTip) {
        this.root = root;
        this.firstTip = firstTip;
        this.secondTip = secondTip;
        this.thirdTip = thirdTip;
        this.fourthTip = fourthTip;
        this.fifthTip = fifthTip;
        this.sixthTip = sixthTip;
        this.seventhTip = seventhTip;
    }

    public static ReliabilityTipsMainBinding bind(View view) {
        // One variable is reused for every lookup so that each throw reports the resource name of
        // the id that was just searched for.
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.firstTip;
        ReliabilityTipView firstTip = (ReliabilityTipView) view.findViewById(id);
        if (firstTip == null) {
            // getResourceName gives the full "package:type/entry" name, so the message names the
            // missing tip's id, for example firstTip.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.secondTip;
        ReliabilityTipView secondTip = (ReliabilityTipView) view.findViewById(id);
        if (secondTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.thirdTip;
        ReliabilityTipView thirdTip = (ReliabilityTipView) view.findViewById(id);
        if (thirdTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.fourthTip;
        ReliabilityTipView fourthTip = (ReliabilityTipView) view.findViewById(id);
        if (fourthTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.fifthTip;
        ReliabilityTipView fifthTip = (ReliabilityTipView) view.findViewById(id);
        if (fifthTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.sixthTip;
        ReliabilityTipView sixthTip = (ReliabilityTipView) view.findViewById(id);
        if (sixthTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.seventhTip;
        ReliabilityTipView seventhTip = (ReliabilityTipView) view.findViewById(id);
        if (seventhTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is stored as passed; only the seven tips are taken from its subtree.
        return new ReliabilityTipsMainBinding((View) view, firstTip, secondTip, thirdTip, fourthTip, fifthTip, sixthTip, seventhTip);
    }
}
