/*
 * Lazy supplier for a string array taken from the owner's context resources. Index 0 yields the
 * amPmLetterCase array, and any other index yields the amPmPosition array.
 */
package unnamed;

import android.content.Context;

public final class AmPmStringsProvider implements kotlin.jvm.functions.Function0 {
    public final byte index;
    public final ResourceHolder owner;

    @Override
    public final Object invoke() {
        byte b = this.index;
        ResourceHolder resourceHolder = this.owner;
        switch (b) {
            case 0:
                ApPmLetterCaseCompanion apPmLetterCaseCompanion = sk.quarofen.digiclock.base.data.EnumApPmLetterCase.Companion;
                Context letterCaseContext = resourceHolder.context;
                // Calling getClass on the companion serves only as a null check; it throws
                // NullPointerException if the companion is null.
                apPmLetterCaseCompanion.getClass();
                String[] letterCases = letterCaseContext.getResources().getStringArray(ArrayIds.amPmLetterCase);
                return letterCases;
            default:
                sk.quarofen.digiclock.base.data.EnumAmPmPosition.Companion amPmPositionCompanion = sk.quarofen.digiclock.base.data.EnumAmPmPosition.Companion;
                Context positionContext = resourceHolder.context;
                amPmPositionCompanion.getClass();
                String[] positions = positionContext.getResources().getStringArray(ArrayIds.amPmPosition);
                return positions;
        }
    }

    /**
     * The resource lookup happens on each invoke, not here.
     */
    public AmPmStringsProvider(ResourceHolder resourceHolder, byte b) {
        this.index = b;
        this.owner = resourceHolder;
    }
}
