/*
 * Checks the app's rules against the bank that AppTestBase supplies, through bank() for the DAOs
 * and start() for the screens. One test drives MyBannerAdapter by hand with a single question and
 * a listener that records its callbacks. Two tests open activities with chosen intent extras and
 * read the titles, counts and list sizes shown. The last test writes counts and statuses through
 * LeafLevelDao, then compares the serials each query returns against the expected sets.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;
import com.prilania.base.dao.LeafLevelDao;
import com.prilania.base.dao.StudyTableDao;
import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;
import com.prilania.base.ui.adapter.MyBannerAdapter;
import com.prilania.base.ui.mime.main.ContentActivity;
import com.prilania.base.ui.mime.main.fra.OldExamActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules that the jobs rest on, beyond the paths that JobsTest takes.
 */
public class RulesTest extends AppTestBase {

    @Test
    public void severalLetterAnswerAcceptsEachLetterWithoutSavingAndTrimsOptionsWithoutDot() {
        LeafLevelEntity question = new LeafLevelEntity();
        // Options follow the stem, split by <BR>; the asserts below show the "A、" prefix is cut
        // off, leaving "甲" as option A's text.
        question.setMquestion("题干<BR>A、甲<BR>B、乙<BR>C、丙<BR>D、丁");
        question.setManswer("AC");
        question.setMtype(3);
        question.setPid(1);
        ArrayList<LeafLevelEntity> data = new ArrayList<>();
        data.add(question);
        MyBannerAdapter adapter = new MyBannerAdapter();
        adapter.setData(data);
        List<String> heard = new ArrayList<>();
        // The listener only records which callback fired, so the list shows both how many times
        // and in what order each was called.
        adapter.setIsCorrectListener(new MyBannerAdapter.AnswerListener() {
            @Override
            public void onFirstCorrect() {
                heard.add("correct");
            }

            @Override
            public void onWrongAnswer() {
                heard.add("wrong");
            }
        });
        MyBannerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("甲", ((TextView) holder.itemView.findViewById(R.id.txt_a_content)).getText().toString());
        assertEquals("丁", ((TextView) holder.itemView.findViewById(R.id.txt_d_content)).getText().toString());

        // C is one letter of the answer AC, so choosing it alone raises no callback; D is not in
        // the answer and raises onWrongAnswer, which leaves heard as just "wrong".
        holder.itemView.findViewById(R.id.btn_C).performClick();
        assertEquals(0xFF4AEC6A, holder.itemView.findViewById(R.id.btn_C).getBackgroundTintList().getDefaultColor());
        holder.itemView.findViewById(R.id.btn_D).performClick();
        assertEquals(0xFFFD474C, holder.itemView.findViewById(R.id.btn_D).getBackgroundTintList().getDefaultColor());
        assertEquals(List.of("wrong"), heard);
    }

    @Test
    public void pastPapersOtherThanPrimaryListTheFirstTwo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldExamActivity.class);
        intent.putExtra("title", "中学教育知识");
        // Every first level is passed, and only two rows are listed, under the fixed heading
        // rather than the given title.
        intent.putExtra("listData", new ArrayList<FirstLevelEntity>(bank().getFirstLevelDao().getAllFirstLevels()));
        OldExamActivity exam = start(OldExamActivity.class, intent);
        assertEquals("真题模拟", ((TextView) exam.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(2, ((RecyclerView) exam.findViewById(R.id.rey_item_container)).getChildCount());
    }

    @Test
    public void severalChaptersShowOnceEveryBatchIsIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class);
        // The range {1, 2} gives six questions, both in the count text and in the pager's adapter.
        intent.putExtra("range", new int[]{1, 2});
        ContentActivity content = start(ContentActivity.class, intent);
        assertEquals("共6题", ((TextView) content.findViewById(R.id.account)).getText().toString());
        assertEquals(6, shownPager(content).getAdapter().getItemCount());

        // The same intent is reused with its range replaced; {1, 10} leads to a count of three.
        intent.putExtra("range", new int[]{1, 10});
        content = start(ContentActivity.class, intent);
        assertEquals("共3题", ((TextView) content.findViewById(R.id.account)).getText().toString());
    }

    @Test
    public void queriesFilterOnCountStatusSidAndPid() {
        LeafLevelDao leaves = bank().getLeafLevelDao();
        List<LeafLevelEntity> chapter = leaves.findLeafLevelsByPid(1);
        assertEquals(3, chapter.size());
        // Serials 1 to 3 are chapter 1 and serial 4 opens chapter 2; ecount and mstatus are set to
        // (1,1), (2,0), (0,1) and (1,0).
        setRecord(leaves, chapter.get(0), 1, 1);
        setRecord(leaves, chapter.get(1), 2, 0);
        setRecord(leaves, chapter.get(2), 0, 1);
        setRecord(leaves, leaves.findLeafLevelsByPid(2).get(0), 1, 0);

        // With those values, ecount above zero gives 1, 2, 4; also mstatus 0 gives 2, 4; mstatus 1
        // in chapter 1 gives 1, 3; ecount above zero in chapter 1 gives 1, 2.
        assertEquals(List.of(1, 2, 4), serials(leaves.findLeafLevelsWithCount()));
        assertEquals(List.of(2, 4), serials(leaves.findPendingLeafLevels()));
        assertEquals(List.of(1, 3), serials(leaves.findActiveLeafLevelsByPid(1)));
        assertEquals(List.of(1, 2), serials(leaves.findLeafLevelsWithCountByPid(1)));

        StudyTableDao study = bank().getStudyTableDao();
        // One row has sid 1 and one sid 0, so the sid-one query must return only serial 1.
        study.insertStudyTable(collected(1, 1));
        study.insertStudyTable(collected(2, 0));
        assertEquals(1, study.findStudyTableBySidOne().size());
        assertEquals(1, study.findStudyTableBySidOne().get(0).getSerial());
        assertEquals(0, study.findStudyTableBySerial(2).get(0).getSid());
    }

    /**
     * Changes the entity in memory and then writes it back, so the queries see both fields.
     */
    private static void setRecord(LeafLevelDao leaves, LeafLevelEntity entity, int ecount, int mstatus) {
        entity.setEcount(ecount);
        entity.setMstatus(mstatus);
        leaves.updateLeafLevelRecord(entity);
    }

    /**
     * Keeps the query's order, so the list comparisons also check order.
     */
    private static List<Integer> serials(List<LeafLevelEntity> list) {
        List<Integer> serials = new ArrayList<>();
        for (LeafLevelEntity entity : list) {
            serials.add(entity.getSerial());
        }
        return serials;
    }

    private static StudyTableEntity collected(int serial, int sid) {
        StudyTableEntity entity = new StudyTableEntity();
        entity.setSerial(serial);
        entity.setMquestion("题干");
        entity.setMdesc("解析");
        entity.setManswer("A");
        entity.setSid(sid);
        return entity;
    }
}
