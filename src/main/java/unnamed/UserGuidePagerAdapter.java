/*
 * Adapter for the guide's ViewPager2 that inflates one static layout per page. Each position has
 * its own view type, so the type doubles as the index into PAGES and nothing is rebound after
 * inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import sk.quarofen.digiclock.userguide.activity.UserGuideActivity;

/**
 * Pages of the user guide pager: the five guide page layouts, one full-size page each.
 */
public final class UserGuidePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int[] PAGES = {GuideResourceIds.fragment_guide_page1, GuideResourceIds.fragment_guide_page2,
            GuideResourceIds.fragment_guide_page3, GuideResourceIds.fragment_guide_page4, GuideResourceIds.fragment_guide_page5};

    public final UserGuideActivity activity;

    public UserGuidePagerAdapter(UserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return PAGES.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type equals the position, so a holder is only reused for the same page and
        // never shows another page's layout.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always a position below PAGES.length here, so the index stays in range.
        View page = LayoutInflater.from(parent.getContext()).inflate(PAGES[viewType], parent, false);
        // ViewPager2 requires its pages to fill the pager, so the inflated layout params are
        // replaced with MATCH_PARENT in both directions.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
