/*
 * Provides one SimulationFragment page per question item and caches the fragments in an array that
 * grows with the item list. A fragment receives its topic and the previously selected answer code
 * only when it is first created, so later changes to an item do not reach a page already built.
 * setItems does not notify the pager. getFragment returns whatever is cached for a position, which
 * is null until that page has been fetched.
 */
package com.gallerio.industry_service.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;
import com.gallerio.industry_service.training.simulation.SimulationFragment;

import java.util.Arrays;
import java.util.List;

public class SimulationPagerAdapter extends FragmentPagerAdapter {
    SimulationFragment[] fragments;
    List<QuestionDicExtDto_Show> items;
    public SimulationPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
    public void setItems(List<QuestionDicExtDto_Show> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The array is sized from the item count at the first getItem and grows when a later
        // setItems supplies more items.
        if(fragments == null)
            fragments = new SimulationFragment[getCount()];
        else if(fragments.length < getCount())
            fragments = Arrays.copyOf(fragments, getCount());
        // Existing fragments are returned as they are; only a new fragment reads the item's dto
        // and selectedAnswerCode.
        if(fragments[position]==null) {
            fragments[position] = SimulationFragment.newInstance();
            fragments[position].setTopic(items.get(position).dto);
            fragments[position].setSelectedIndex(items.get(position).selectedAnswerCode);
        }
        return fragments[position];
    }

    public SimulationFragment getFragment(int position){return fragments[position];}
}
