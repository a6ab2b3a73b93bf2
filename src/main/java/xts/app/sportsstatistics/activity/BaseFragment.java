/*
 * Base for fragments that stores the attached Context and obtains a DbManager through getInstance
 * in onAttach, so subclasses can use both only once attached.
 */
package xts.app.sportsstatistics.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import xts.app.sportsstatistics.unti.DbManager;

public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected DbManager dbManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        dbManager = DbManager.getInstance(context);
    }
}
