/*
 * Lists travellers for selection in one of two modes. In mode 0, several can be selected into
 * mSelectedTravellers, capped at mMaxSelectableNum. In any other mode, one traveller is selected
 * into mSelectedSingleTraveller. Each row's check icon updates the selection for the current mode
 * and then redraws the whole list. The edit icon opens the add-or-edit screen through the host
 * fragment, with the row's VisitorInfo in a bundle. Selection is matched by visitor id rather than
 * object identity, so selected entries need not be the same objects as the listed ones.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.AbstractItemViewHolder;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SelectingTravellersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list: setTravellers replaces it with the caller's list without copying, and
     * appendTravellers adds to whichever list is current.
     */
    private List<VisitorInfo> mTravellers = new ArrayList<>();
    private List<VisitorInfo> mSelectedTravellers = new ArrayList<>();
    private VisitorInfo mSelectedSingleTraveller;
    private Fragment fragment;
    /**
     * 0 selects multi-select mode; every other value is single-select.
     */
    private int curMode = 0;
    /**
     * Stays 0 until setMaxSelectableNum is called; with 0, every attempt to add a traveller in
     * multi mode only shows the limit toast.
     */
    private int mMaxSelectableNum;

    public SelectingTravellersAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TravellerItemViewHolder(inflater.inflate(R.layout.layout_traveller_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AbstractItemViewHolder) holder).bindViewHolder(position);
    }

    @Override
    public int getItemCount() {
        return mTravellers.size();
    }

    public void appendTravellers(List<VisitorInfo> travellers) {
        // The list is null only after setTravellers(null), in which case appended travellers are
        // ignored.
        if (mTravellers != null) {
            mTravellers.addAll(travellers);
            notifyDataSetChanged();
        }
    }

    public void setCurMode(int mode) {
        // The list is redrawn only when the mode actually changes.
        if (mode != this.curMode) {
            this.curMode = mode;
            notifyDataSetChanged();
        }
    }

    public int getCurMode() {
        return curMode;
    }

    public class TravellerItemViewHolder extends AbstractItemViewHolder {

        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.myself)
        ImageView myself;
        @BindView(R.id.edit)
        ImageView edit;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.chk)
        ImageView chk;

        public TravellerItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(int position) {
            VisitorInfo info = mTravellers.get(position);
            name.setText(info.getName());
            id.setText(String.format("身份证 %s", Tool.getIdCard(info.getCradID())));
            myself.setVisibility(info.getSelfEnable() == 1 ? View.VISIBLE : View.GONE);
            chk.setImageResource(isTravellerSelected(position) ? R.drawable.ic_chk_traveller_selected : R.drawable.ic_chk_traveller_unselected);
            // Both listeners capture the bind-time position and info; notifyDataSetChanged rebinds
            // every row, so these captures are refreshed after each change.
            chk.setOnClickListener(v -> {
                if (isMultiMode()) {
                    toggleTravellerSelected(position);
                } else {
                    // In single mode a tap always selects, and tapping the selected row again
                    // keeps it selected.
                    mSelectedSingleTraveller = info;
                }
                notifyDataSetChanged();
            });
            edit.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("INTENT_KEY_VISITOR_INFO", info);
                NavigationUtil.toVisitorAddOrEdit(fragment, bundle);
            });
        }

        private boolean isMultiMode() {
            return curMode == 0;
        }

        private boolean isTravellerSelected(int position) {
            VisitorInfo traveller = mTravellers.get(position);
            if (isMultiMode()) {
                return getSelectedTravellerIndex(traveller.getVisitorId()) > -1;
            } else {
                // Single mode matches on visitor id against the one stored traveller.
                return mSelectedSingleTraveller != null && mSelectedSingleTraveller.getVisitorId() == traveller.getVisitorId();
            }
        }

        /**
         * Linear scan returning the index of the first entry with this visitor id, or -1 when the
         * list is empty or has no match.
         */
        private int getSelectedTravellerIndex(int visitorId) {
            if (!ListUtils.isEmpty(mSelectedTravellers)) {
                for (int i = 0; i < mSelectedTravellers.size(); i++) {
                    if (mSelectedTravellers.get(i).getVisitorId() == visitorId) {
                        return i;
                    }
                }
            }
            return -1;
        }

        /**
         * Removes the traveller if already selected, otherwise adds it while under the cap. For
         * example, with a cap of 2 and two selected, tapping a third shows the toast and leaves
         * the list unchanged, while tapping a selected one removes it, leaving 1.
         */
        private void toggleTravellerSelected(int position) {
            VisitorInfo traveller = mTravellers.get(position);
            int index = getSelectedTravellerIndex(traveller.getVisitorId());
            if (index > -1) {
                mSelectedTravellers.remove(index);
            } else {
                if (mSelectedTravellers.size() < mMaxSelectableNum) {
                    mSelectedTravellers.add(mTravellers.get(position));
                } else {
                    ToastUtil.showShortToast(Util.getString(R.string.maximum_num_of_travellers_can_choose_tips, mMaxSelectableNum));
                }
            }
        }
    }

    public void setTravellers(List<VisitorInfo> visitors) {
        // Stores the caller's list itself, so later appends modify the caller's list too.
        mTravellers = visitors;
        notifyDataSetChanged();
    }

    public List<VisitorInfo> getSelectedTravellers() {
        // Returns the live list, so later toggles change what the caller holds.
        return mSelectedTravellers;
    }

    public void setSelectedTravellers(List<VisitorInfo> selectedTravellers) {
        // Copies the input so adapter toggles never modify the caller's list; null becomes an
        // empty list.
        this.mSelectedTravellers = selectedTravellers == null ? new ArrayList<>() : new ArrayList<>(selectedTravellers);
        notifyDataSetChanged();
    }

    public void setMaxSelectableNum(int mMaxSelectableNum) {
        this.mMaxSelectableNum = mMaxSelectableNum;
    }

    public VisitorInfo getSelectedSingleTraveller() {
        return mSelectedSingleTraveller;
    }

    public void setSelectedSingleTraveller(VisitorInfo mSelectedSingleTraveller) {
        // Redraws the list so the check icons reflect the new single choice.
        this.mSelectedSingleTraveller = mSelectedSingleTraveller;
        notifyDataSetChanged();
    }
}
