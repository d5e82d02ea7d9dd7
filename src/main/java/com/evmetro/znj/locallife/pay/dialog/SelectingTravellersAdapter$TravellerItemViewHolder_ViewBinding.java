/*
 * Looks up the five views of a traveller row by id and stores them in the holder's fields; unbind
 * sets those fields back to null so the holder no longer refers to the views. The binding keeps
 * its target only until unbind, which can run once.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

/**
 * Binds a traveller row's view fields to the views under source, the row's root.
 */
public class SelectingTravellersAdapter$TravellerItemViewHolder_ViewBinding implements Unbinder {
    private SelectingTravellersAdapter.TravellerItemViewHolder target;

    public SelectingTravellersAdapter$TravellerItemViewHolder_ViewBinding(SelectingTravellersAdapter.TravellerItemViewHolder target,
                                                                        View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is of another type; the
        // quoted field name labels that error.
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.myself = Utils.findRequiredViewAsType(source, R.id.myself, "field 'myself'", ImageView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.chk = Utils.findRequiredViewAsType(source, R.id.chk, "field 'chk'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectingTravellersAdapter.TravellerItemViewHolder target = this.target;
        // A second unbind throws here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its holder before clearing the fields, so it refers to nothing once
        // unbind returns.
        this.target = null;

        target.id = null;
        target.myself = null;
        target.edit = null;
        target.name = null;
        target.chk = null;
    }
}
