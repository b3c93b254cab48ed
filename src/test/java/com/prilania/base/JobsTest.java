/*
 * Exercises the app's user flows end to end under Robolectric, each test starting from a fresh
 * bank and MainActivity. Helpers wrap the common paths: practise opens the first chapter's
 * questions, answerTwo leaves one right and one wrong answer, and question reads a row straight
 * from the DAO, so assertions see what the screens wrote. Screens open through AppTestBase.tap,
 * which starts whatever activity the tap requested with its Intent. settle is called after taps
 * whose effects are posted to the main looper.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;
import com.prilania.base.ui.mime.main.ChapterActivity;
import com.prilania.base.ui.mime.main.ContentActivity;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.fra.MyAboutActivity;
import com.prilania.base.ui.mime.main.fra.MySuggestionActivity;
import com.prilania.base.ui.mime.main.fra.OldExamActivity;
import com.prilania.base.ui.mime.main.fra.TestInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * One test a job, each started from the launcher screen as a user would.
 */
public class JobsTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if id is not a TextView, and NullPointerException if the
        // activity has no such view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View page, int id) {
        // Searches only the given page's subtree, so ids repeated on other pages do not interfere.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Question number of the first chapter, as the bank holds it now. */
    private static LeafLevelEntity question(int number) {
        // number is 1-based; the order of findLeafLevelsByPid(1) decides which row that is, and a
        // number past the end throws IndexOutOfBoundsException.
        return bank().getLeafLevelDao().findLeafLevelsByPid(1).get(number - 1);
    }

    /** From the launcher, the first chapter's start button: its questions in the pager. */
    private static ContentActivity practise(MainActivity main) {
        ChapterActivity chapters = tap(main, R.id.btn_chapter);
        RecyclerView rows = chapters.findViewById(R.id.chapter_content_container);
        // Tapping row 0's start button opens the first chapter's questions in ContentActivity.
        return (ContentActivity) tap(chapters, rows.getChildAt(0).findViewById(R.id.btn_start_answer));
    }

    /** Answers question 1 right and, a page on, question 2 (answer AC) wrong. */
    private static MainActivity answerTwo() {
        MainActivity main = launch();
        ContentActivity content = practise(main);
        // B is the right answer to question 1, as the practise test shows.
        shownPage(content).findViewById(R.id.btn_B).performClick();
        // swipeTo settles, which also runs the write posted by the click above.
        swipeTo(content, 1);
        shownPage(content).findViewById(R.id.btn_B).performClick();
        // Lets the second answer's posted write finish before the caller reads the bank.
        settle();
        return main;
    }

    @Test
    public void launcherOffersEveryScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // The manifest's launcher must be MainActivity, or launch() would test a screen the user
        // never sees first.
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);
        MainActivity main = launch();
        assertEquals("考点练习", text(main, R.id.btn_chapter));
        assertEquals("真题模考", text(main, R.id.btn_old_exam));
        assertEquals("我的收藏", text(main, R.id.btn_collect));
        assertEquals("练习历史", text(main, R.id.btn_history));
        assertEquals("错题练习", text(main, R.id.btn_mistake));
        assertEquals("关于我们", text(main, R.id.btn_about));
        assertEquals("意见反馈", text(main, R.id.btn_suggestion));
        RecyclerView documents = main.findViewById(R.id.test_info_container);
        // Two rows, one per name in the test_info_names array.
        assertEquals(2, documents.getChildCount());
    }

    @Test
    public void chapterListShowsNamesAndCurrentFigures() {
        LeafLevelEntity right = question(1);
        // Question 1 is set as answered once and right.
        right.setMstatus(1);
        right.setEcount(1);
        bank().getLeafLevelDao().updateLeafLevel(right);
        LeafLevelEntity wrong = question(2);
        // Question 2 is answered once but never right.
        wrong.setEcount(1);
        bank().getLeafLevelDao().updateLeafLevel(wrong);

        // The chapter screen opens after these writes, so its figures come from the queries
        // MainActivity runs on the tap.
        ChapterActivity chapters = tap(launch(), R.id.btn_chapter);
        RecyclerView rows = chapters.findViewById(R.id.chapter_content_container);
        assertEquals("2022年 教育心理学", text(rows.getChildAt(0), R.id.text_pdf_name));
        assertEquals("已答题: 2", text(rows.getChildAt(0), R.id.txt_is_answer));
        // 1 right of 2 answered gives 50%.
        assertEquals("正确率: 50%", text(rows.getChildAt(0), R.id.txt_correct_rate));
        assertEquals("2022年 教育学", text(rows.getChildAt(1), R.id.text_pdf_name));
        assertEquals("已答题: 0", text(rows.getChildAt(1), R.id.txt_is_answer));
        // A chapter with nothing answered shows 0% rather than failing on a division by zero.
        assertEquals("正确率: 0%", text(rows.getChildAt(1), R.id.txt_correct_rate));

        chapters.findViewById(R.id.img_back).performClick();
        // The back icon finishes the screen instead of starting another.
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void practiseSavesAnswersAndSwapsPagerForReadingQuestions() {
        ContentActivity content = practise(launch());
        View page = shownPage(content);
        assertEquals("学习动机的强度与学习效率之间的关系是（ ）。", text(page, R.id.question_content));
        assertEquals("倒U型曲线关系", text(page, R.id.txt_b_content));
        assertEquals("共3题", text(content, R.id.account));
        assertEquals("第1题", text(content, R.id.current));

        page.findViewById(R.id.btn_A).performClick();
        settle();
        // A red tint marks a wrong choice; the bank records the attempt in ecount but leaves
        // mstatus at 0.
        assertEquals(0xFFFD474C, page.findViewById(R.id.btn_A).getBackgroundTintList().getDefaultColor());
        assertEquals(1, question(1).getEcount());
        assertEquals(0, question(1).getMstatus());

        page.findViewById(R.id.btn_B).performClick();
        settle();
        // A green tint marks the right choice; ecount now counts both attempts, mstatus turns to
        // 1, and the analysis text appears.
        assertEquals(0xFF4AEC6A, page.findViewById(R.id.btn_B).getBackgroundTintList().getDefaultColor());
        assertEquals(2, question(1).getEcount());
        assertEquals(1, question(1).getMstatus());
        assertEquals(View.VISIBLE, content.findViewById(R.id.txt_answer_content).getVisibility());
        assertEquals(question(1).getMdesc(), text(content, R.id.txt_answer_content));

        // Jumps two pages; the counter follows the pager, so position 2 (counted from 0) shows
        // 第3题.
        swipeTo(content, 2);
        assertEquals("第3题", text(content, R.id.current));
        assertEquals(question(3).getMquestion(), text(shownPage(content), R.id.question_content));
        // Returning to page 0 must still show question 1's options.
        swipeTo(content, 0);
        assertEquals("第1题", text(content, R.id.current));
        assertEquals("倒U型曲线关系", text(shownPage(content), R.id.txt_b_content));
    }

    @Test
    public void analysisButtonShowsAnalysisAndStartsCountdown() {
        ContentActivity content = practise(launch());
        content.findViewById(R.id.img_check_answer).performClick();
        assertEquals(View.VISIBLE, content.findViewById(R.id.txt_answer_content).getVisibility());
        assertEquals(question(1).getMdesc(), text(content, R.id.txt_answer_content));
        // The countdown starts at 120 when the analysis is opened.
        assertEquals("120", text(content, R.id.txt_remain_time));
        shadowOf(content.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // One simulated minute on the main looper must bring it below 120.
        assertTrue(Integer.parseInt(text(content, R.id.txt_remain_time)) < 120);

        String left = text(content, R.id.txt_remain_time);
        // After destroy the timer must stop: two more simulated minutes leave the text as it was.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(content);
        shadowOf(content.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(left, text(content, R.id.txt_remain_time));
    }

    @Test
    public void collectTogglesAndFollowsThePage() {
        ContentActivity content = practise(launch());
        ImageView collect = content.findViewById(R.id.img_collect);
        // The first tap inserts a studytable row with sid 1 and shows icon shoucang6.
        collect.performClick();
        settle();
        List<StudyTableEntity> stored = bank().getStudyTableDao().findStudyTableBySerial(1);
        assertEquals(1, stored.get(0).getSid());
        assertIcon(R.mipmap.shoucang6, collect);

        // The second tap keeps the row but sets sid to 0 and shows shoucang5; the third sets sid
        // back to 1.
        collect.performClick();
        settle();
        assertEquals(0, bank().getStudyTableDao().findStudyTableBySerial(1).get(0).getSid());
        assertIcon(R.mipmap.shoucang5, collect);
        collect.performClick();
        settle();
        assertEquals(1, bank().getStudyTableDao().findStudyTableBySerial(1).get(0).getSid());

        // Question 2 is not collected, so its icon is shoucang5; back on question 1 the icon is
        // shoucang6 again.
        swipeTo(content, 1);
        assertIcon(R.mipmap.shoucang5, collect);
        swipeTo(content, 0);
        assertIcon(R.mipmap.shoucang6, collect);
    }

    private static void assertIcon(int mipmap, ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Compares the resource id Robolectric recorded when it decoded the bitmap; the drawable
        // must be a BitmapDrawable or the cast fails.
        assertEquals(mipmap, shadowOf(shown).getCreatedFromResId());
    }

    @Test
    public void myCollectionListsCollectedQuestions() {
        MainActivity main = launch();
        // Collects question 1 from practice; main stays alive underneath, so it can be tapped
        // next.
        practise(main).findViewById(R.id.img_collect).performClick();
        settle();
        ContentActivity collection = tap(main, R.id.btn_collect);
        assertEquals("我的收藏", text(collection, R.id.txt_question_title));
        // Only the one collected question is listed.
        assertEquals("共1题", text(collection, R.id.account));
        assertEquals("学习动机的强度与学习效率之间的关系是（ ）。", text(shownPage(collection), R.id.question_content));

        View answer = shownPage(collection).findViewById(R.id.btn_B);
        // No settle here: the tint and the analysis are set within the click itself.
        answer.performClick();
        assertEquals(0xFF4AEC6A, answer.getBackgroundTintList().getDefaultColor());
        assertEquals(question(1).getMdesc(), text(collection, R.id.txt_answer_content));
    }

    @Test
    public void historyListsAnsweredQuestions() {
        ContentActivity history = tap(answerTwo(), R.id.btn_history);
        assertEquals("练习历史", text(history, R.id.txt_question_title));
        // Both answered questions appear, the right one and the wrong one.
        assertEquals("共2题", text(history, R.id.account));
    }

    @Test
    public void wrongQuestionsListsAnsweredNeverCorrectOnes() {
        ContentActivity mistakes = tap(answerTwo(), R.id.btn_mistake);
        assertEquals("错题练习", text(mistakes, R.id.txt_question_title));
        // Question 1 was answered right, so only question 2 remains.
        assertEquals("共1题", text(mistakes, R.id.account));
        assertEquals("下列属于元认知策略的有（ ）。", text(shownPage(mistakes), R.id.question_content));
    }

    @Test
    public void pastPapersStartAnExam() {
        OldExamActivity exam = tap(launch(), R.id.btn_old_exam);
        assertEquals("真题模考", text(exam, R.id.txt_title));
        RecyclerView papers = exam.findViewById(R.id.rey_item_container);
        // Three papers in the list; the third is checked by its source text.
        assertEquals(3, papers.getChildCount());
        assertEquals("2022年《综合素质》（小学）", text(papers.getChildAt(2), R.id.txt_source));

        // Tapping a paper's btn_write must reveal the start button on the exam screen.
        papers.getChildAt(0).findViewById(R.id.btn_write).performClick();
        settle();
        assertTrue(exam.findViewById(R.id.btn_start_answer).isShown());
        ContentActivity content = tap(exam, R.id.btn_start_answer);
        assertEquals("真题模考", text(content, R.id.txt_question_title));
        assertEquals("共3题", text(content, R.id.account));
        // Exam mode hides the collect icon and shows the remaining time.
        assertEquals(View.GONE, content.findViewById(R.id.img_collect).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.txt_remain_time).getVisibility());

        exam.findViewById(R.id.img_back).performClick();
        assertTrue(exam.isFinishing());

        // Rebuilds the screen from the same Intent and recreates it, as a configuration change
        // would, to check that the start button still appears afterwards.
        OldExamActivity turned = Robolectric.buildActivity(OldExamActivity.class, exam.getIntent()).setup().recreate().get();
        settle();
        papers = turned.findViewById(R.id.rey_item_container);
        papers.getChildAt(0).findViewById(R.id.btn_write).performClick();
        settle();
        assertTrue(turned.findViewById(R.id.btn_start_answer).isShown());
    }

    @Test
    public void examDocumentOpensItsPdf() {
        RecyclerView documents = launch().findViewById(R.id.test_info_container);
        // The list's context is MainActivity, which tap needs as the activity that started the
        // viewer.
        TestInfoActivity info = (TestInfoActivity) tap((Activity) documents.getContext(),
                documents.getChildAt(0).findViewById(R.id.btn_start_read));
        // The first document's name arrives as the title extra.
        assertEquals("2022 Primary Teacher Syllabus", info.getIntent().getStringExtra("title"));
        assertEquals("2022 Primary Teacher Syllabus.pdf", text(info, R.id.pdf_view));
    }

    @Test
    public void aboutAndSuggestionShowTheirPages() {
        MainActivity main = launch();
        // Both screens open from the same MainActivity, since each tap consumes its started
        // Intent.
        MyAboutActivity about = tap(main, R.id.btn_about);
        assertEquals("关于我们", shownText(about));
        MySuggestionActivity suggestion = tap(main, R.id.btn_suggestion);
        assertEquals("意见反馈", shownText(suggestion));
    }

    private static String shownText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the layout's root view is a TextView that holds the page title.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
