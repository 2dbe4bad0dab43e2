/*
 * Supplies one PracticeTopicFragment page per question, creates each fragment lazily and caches it
 * in an array with one slot per position. setQuestions must run before paging starts, because it
 * creates that array on its first call. On later calls it pushes the new questions into fragments
 * already built. Each getItem reapplies the current answer and score flags, so setAnswerVisible
 * and setAnalysisVisible reach pages fetched afterwards. The select callback is given to a
 * fragment only when that fragment is created.
 */
package com.gallerio.industry_service.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.practice.PracticeTopicFragment;

public class PracticeTopicPagerAdapter extends FragmentPagerAdapter {
    QUESTIONDICExtDto[] questions;
    PracticeTopicFragment[] fragments;
    Callback<Object[]> callback;
    boolean answerVisible = false;          //答案状态和解析状态
    boolean analysisVisible = true;
    public PracticeTopicPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setCallback(Callback<Object[]> callback){
        this.callback = callback;
    }
    public void setAnalysisVisible(boolean planAnalysisMode){
        this.analysisVisible = planAnalysisMode;
    }

    @Override
    public int getCount() {
        return questions==null?0:questions.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // On a cache miss the fragment is created and wired to the current callback. Set the
        // callback before paging, or the fragment keeps whatever value the field held then.
        if(fragments[position] == null) {
            fragments[position] = PracticeTopicFragment.newInstance();
            fragments[position].setSelectCallback(callback);
        }
        if(questions.length>0)
            fragments[position].setTopic(questions[position]);
        // answerVisible is passed as the fragment's save mode and analysisVisible as its
        // show-score flag, on every fetch and not just on creation.
        fragments[position].setSaveMode(answerVisible);
        fragments[position].setShowScore(analysisVisible);
        return fragments[position];
    }

    public Fragment getFragment(int position){return fragments[position];}
    
    public void setAnswerVisible(boolean answerVisible) {
        this.answerVisible = answerVisible;
    }

    public void setQuestions(QUESTIONDICExtDto[] questions) {
        this.questions = questions;
        if(fragments == null) {
            // The array is sized only on the first call; later calls keep that length.
            fragments = new PracticeTopicFragment[questions.length];
        }
        //补全现有的页面题目
        for (int i = 0; i < fragments.length; i++) {
            // Only slots that hold both a built fragment and a non-null question are updated; the
            // other fragments keep their current topic.
            if(fragments[i]!=null && questions[i] !=null)
                fragments[i].setTopic(questions[i]);
        }
    }
}
