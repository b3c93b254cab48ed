/*
 * Shows the host's first-level entries as a vertical list through OldExamAdapter and passes an
 * item's write click up to the host. onCreateView inflates the layout and finds the RecyclerView.
 * onViewCreated builds the adapter, gives it the list and forwards its click callback to the
 * ShowStartListener that the host set with setIsShowStart.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.ui.adapter.OldExamAdapter;

import java.util.ArrayList;

public class OldExamShowListFragment extends Fragment {

    /**
     * Starts empty, so an instance built with the no-argument constructor shows an empty list
     * instead of failing.
     */
    private ArrayList<FirstLevelEntity> listData = new ArrayList<>();

    private RecyclerView mReyItemContainer;

    /**
     * Stays null until the host calls setIsShowStart. Clicks made before then are dropped.
     */
    private ShowStartListener listener = null;

    /**
     * Used when the system re-creates the fragment, which the host then replaces with a new one.
     */
    public OldExamShowListFragment() {
    }

    public OldExamShowListFragment(ArrayList<FirstLevelEntity> mItemData) {
        // Keeps the caller's list reference. Nothing stores it in the arguments, so a re-created
        // instance has only the empty default.
        this.listData = mItemData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fra_old_item_container, container, false);
        mReyItemContainer = rootView.findViewById(R.id.rey_item_container);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        OldExamAdapter oldExamAdapter = new OldExamAdapter(requireActivity());
        oldExamAdapter.setData(listData);
        mReyItemContainer.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        mReyItemContainer.setAdapter(oldExamAdapter);
        oldExamAdapter.setIsShowStart(new OldExamAdapter.ShowStartListener() {
            @Override
            public void onWriteClick(int position) {
                // The position from the adapter is passed on unchanged.
                if (listener != null) {
                    listener.onShowStart(position);
                }
            }
        });

        super.onViewCreated(view, savedInstanceState);
    }

    interface ShowStartListener {
        void onShowStart(int position);
    }

    public void setIsShowStart(ShowStartListener listener) {
        this.listener = listener;
    }
}
