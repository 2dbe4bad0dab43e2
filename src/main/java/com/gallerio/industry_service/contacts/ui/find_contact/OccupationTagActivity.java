/*
 * Lets the user choose occupation tags. One chip group shows the tags already chosen and another
 * shows the rest, and tapping a chip passes its tag id to the presenter to remove or add. The
 * presenter is injected and attached in onCreate, both loads start there, and it is detached in
 * onDestroy. Between those points it calls showMyTags and showAllTags as responses arrive. A tip
 * line below carries a link to the suggestion page.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.industry_service.contacts.data.TagQuoteEntity;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.google.android.material.chip.ChipGroup;

import javax.inject.Inject;

@Route(path = "/gallerio/occupation_setting")
public class OccupationTagActivity extends IBaseActivity implements OccupationTagContract.View2 {
    
    @BindView(R.id.my_occupation_chip_group)
    ChipGroup myOccupationChipGroup;
    
    @BindView(R.id.all_occupation_chip_group)
    ChipGroup allOccupationChipGroup;
    
    @BindView(R.id.occupation_feedback_tips)
    TextView occupationFeedbackTips;
    
    @BindView(R.id.no_select_occupation_tips)
    RelativeLayout noSelectOccupationTips;
    
    /**
     * loaded starts false, and no method here changes it.
     */
    boolean loaded = false;
    
    @Inject
    OccupationTagContract.Presenter presenter;
    
    /**
     * Because updateDrawState is overridden without calling super, only the colour is set and
     * ClickableSpan's default underline is not drawn.
     */
    class SuggestionLinkSpan extends ClickableSpan {
        
        @Override
        public void onClick(@NonNull View view) {
            navigate("/gallerio/suggestion");
        }
    
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.color_FF1414D0));
        }
    }
    
    // Turns part of the feedback tip into a link to the suggestion page
    void setupFeedbackLink() {
        // The span covers characters 15 to 20 of the trimmed tip text. setSpan throws
        // IndexOutOfBoundsException if that text is shorter than 21 characters.
        SpannableString ss = new SpannableString(occupationFeedbackTips.getText().toString().trim());
        ss.setSpan(new SuggestionLinkSpan(),15,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        occupationFeedbackTips.setText(ss);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        occupationFeedbackTips.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_occupationlabel);
        initToolbar(getString(R.string.setting_occupation),true);
        GallerioApp app = (GallerioApp)getApplication();
        // Injection has to come before attachView, because presenter stays null until this call
        // fills it.
        ContactsComponentImpl.builder().setAppComponent(app.getAppComponent()).build().injectOccupationTag(this);
        presenter.attachView(this);
        // Both requests run at the same time. The list of available tags is drawn only after both
        // have answered, by whichever response comes second.
        presenter.loadAllTags();
        presenter.loadMyTags();
        setupFeedbackLink();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detachView, responses that arrive late find no view and skip drawing.
        presenter.detachView();
    }
    
    View.OnClickListener allTagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The chip's view tag holds the tag id that showAllTags stored on it.
            String tagId = v.getTag().toString();
            presenter.addTag(tagId);
            // Result 323 is set on every tap, before the request returns. It is set even if the
            // request fails or the presenter ignores the add because three tags are already
            // chosen.
            setResult(323);
        }
    };
    
    @Override
    public void showAllTags(TagEntity[] tags) {
        // The group is rebuilt from scratch on every call, so old chips never remain beside new
        // ones.
        allOccupationChipGroup.removeAllViews();
        for (int i=0;i<tags.length;i++) {
            TagEntity tag = tags[i];
            // The chip is inflated with no parent, so the root layout_ attributes of the item
            // layout are not applied.
            View chipView = getLayoutInflater().inflate(R.layout.item_occupation_chip,null);
            TextView textView = chipView.findViewById(R.id.name_occupation_chip);
            chipView.findViewById(R.id.btn_delete_occupation_chip).setVisibility(View.GONE);
            // Chips you can add get a "+" prefix and no delete button, unlike the chips of tags
            // already chosen.
            textView.setText("+" + tag.tag_name);
            chipView.setTag(tag.id);
            chipView.setOnClickListener(allTagClickListener);
            allOccupationChipGroup.addView(chipView);
        }
    }
    
    View.OnClickListener myTagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tagId = v.getTag().toString();
            presenter.removeTag(tagId);
            setResult(323);
        }
    };

    
    @Override
    public void showMyTags(TagQuoteEntity[] tags) {
        myOccupationChipGroup.removeAllViews();
        for (int i=0;i<tags.length;i++) {
            TagQuoteEntity tag = tags[i];
            View chipView = getLayoutInflater().inflate(R.layout.item_occupation_chip,null);
            TextView textView = chipView.findViewById(R.id.name_occupation_chip);
            chipView.findViewById(R.id.btn_delete_occupation_chip).setVisibility(View.VISIBLE);
            textView.setText(tag.tag_name);
            // The chip stores tag_id, the id of the referenced tag, because removeTag looks up
            // entries in myTags by tag_id.
            chipView.setTag(tag.tag_id);
            chipView.setOnClickListener(myTagClickListener);
            myOccupationChipGroup.addView(chipView);
        }
        // The hint that no tag is selected shows only when the list is empty.
        if (tags.length > 0) {
            noSelectOccupationTips.setVisibility(View.GONE);
        }
        else {
            noSelectOccupationTips.setVisibility(View.VISIBLE);
        }
    }
}
