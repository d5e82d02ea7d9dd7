package com.evmetro.znj.splash.privacy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;

/**
 * The page shown after the privacy statement is agreed to; its OK button is handled by the
 * hosting activity.
 */
public class PrivacyStatementFragment extends Fragment {

    public static PrivacyStatementFragment newInstance() {
        return new PrivacyStatementFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_statement, container, false);
        view.findViewById(R.id.bt_privacy_statement_ok).setOnClickListener((View.OnClickListener) getActivity());
        return view;
    }
}
