/*
 * Builds the sign home's title bar in code: a back icon on the left that closes the hosting
 * activity, and the sign title centred in the bar.
 */
package com.evmetro.znj.locallife.sign;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The title of the sign home: a back icon that leaves the screen, and the title.
 */
public class SignTitleLayout extends RelativeLayout {

    public SignTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_45);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_15);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_back_normal);
        // The icon is 45dp square with 15dp padding on every side. That leaves 15dp for the
        // drawable while the whole 45dp stays clickable.
        back.setPadding(padding, padding, padding, padding);
        // The context must be an Activity, or this cast throws when the icon is tapped.
        back.setOnClickListener(v -> ((Activity) getContext()).finish());
        addView(back, size, size);
        TextView title = new TextView(context);
        title.setText(R.string.sign_title);
        title.setTextColor(getResources().getColor(R.color.font_color_333333_gray));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }
}
