/*
 * Shows the name of the first entry in its list and a start button that reports that entry's pid
 * through StartListener. The constructor puts the list into the arguments bundle, and onCreate
 * reads it back from there, so a fragment the system re-creates gets the same entries.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.FirstLevelEntity;

import java.util.ArrayList;

public class OldExamStartFragment extends Fragment {

    /**
     * Replaced in onCreate by the list stored in the arguments.
     */
    private ArrayList<FirstLevelEntity> data = new ArrayList<>();

    private TextView mTxtSource;
    private Button mBtnStartAnswer;

    private StartListener listener = null;

    /**
     * Used when the system re-creates the fragment; the entries come back from the arguments.
     */
    public OldExamStartFragment() {
    }

    public OldExamStartFragment(ArrayList<FirstLevelEntity> mItemData) {
        this.data = mItemData;
        // The list is stored as a Serializable. When the bundle is saved, each FirstLevelEntity
        // inside must be serializable too.
        Bundle arguments = new Bundle();
        arguments.putSerializable("listData", mItemData);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set. An instance made
        // with the no-argument constructor therefore works only when the system restores its saved
        // arguments.
        data = (ArrayList<FirstLevelEntity>) requireArguments().getSerializable("listData");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fra_old_start, container, false);
        mTxtSource = rootView.findViewById(R.id.txt_source);
        mBtnStartAnswer = rootView.findViewById(R.id.btn_start_answer);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Needs at least one entry. With the host's subset of entries 0, 1 and possibly 3, this
        // shows original entry 0.
        FirstLevelEntity firstLevelEntity = data.get(0);
        // The pid is captured when the view is created, so every tap reports that same first
        // entry.
        int pid = firstLevelEntity.getPid();
        mTxtSource.setText(firstLevelEntity.getPname());
        mBtnStartAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setIsStart is called do nothing.
                if (listener != null) {
                    listener.onStart(pid);
                }
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    public void setIsStart (StartListener listener) {
        this.listener = listener;
    }

    public interface StartListener {
        void onStart(int pid);
    }
}
