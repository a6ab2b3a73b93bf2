/*
 * Inflates the Mine tab's layout and gives its feedback row a click listener; it keeps no state of
 * its own.
 */
package xts.app.sportsstatistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.activity.MsgActivity;

/**
 * The Mine tab: its feedback row opens MsgActivity.
 */
public class MineFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        view.findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's activity is the host while the view is shown, which is the only
                // time the row can be tapped.
                startActivity(new Intent(getActivity(), MsgActivity.class));
            }
        });
        return view;
    }
}
