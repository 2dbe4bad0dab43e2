/*
 * Shows contacts grouped by occupation tag in two ViewPagers, one for people and one for
 * organisations, which share a single TabLayout. showTags and appendTags each show one pager and
 * hide the other. In onCreate the presenter is injected, attached to this view and asked to load
 * tags. It then calls back into showTags, appendTags, showFilteredTags or showPageInfo. A page
 * index is kept for each pager, so the tab strip can be rebuilt without losing the user's place.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.adapter.FindContactPagerAdapter;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.ui.BasePopupWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 根据标签来寻找联系人
 */
@Route(path = "/gallerio/find_contact_by_tag")
public class FindContactByTagActivity extends IBaseActivity implements FindContactByTagContract.View2 {

    /**
     * Injected in onCreate by the contacts component and null until then, so no presenter call may
     * run before injection.
     */
    @Inject
    FindContactByTagContract.Presenter presenter;

    // 单位页面索引
    int orgPageIndex = 0;

    // 个人页面索引
    int personPageIndex = 0;

    // 点击全部标签按钮或图标
    View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.refresh();
        }
    };

    // 个人tab切换页面
    ViewPager.OnPageChangeListener personPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // onPageScrolled fires continuously while dragging and reports the leftmost visible
            // page, so the stored index follows the pager without waiting for onPageSelected.
            // showTags reads it back to restore the page after the tabs are rebuilt.
            personPageIndex = position;
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    // 单位tab切换页面
    ViewPager.OnPageChangeListener orgPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Same tracking for the org pager; appendTags restores orgPageIndex from it.
            orgPageIndex = position;
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Each adapter is created on the first showTags or appendTags call and reused afterwards.
     * onActivityResult null-checks both because either may never be built.
     */
    FindContactPagerAdapter orgAdapter;
    FindContactPagerAdapter personAdapter;


    /**
     * Reusing the adapter keeps the page listener from being added twice. setupWithViewPager runs
     * after the adapter is in place, so the tabs are filled from it. setCurrentItem then returns
     * to the last page seen: for example, index 3 if the user had reached the fourth tag before
     * the reload.
     */
    @Override
    public void showTags(List<TagEntity> tags) {
        personFindContactByTag.setVisibility(View.VISIBLE);
        orgFindContactByTag.setVisibility(View.GONE);

        if (personAdapter == null) {
            personAdapter = new FindContactPagerAdapter(getSupportFragmentManager(), 1, 2);
            // Tags are handed over when the adapter is created, and again on each later call that
            // reuses the adapter.
            personAdapter.setTags(tags);
            personFindContactByTag.setAdapter(personAdapter);
            personFindContactByTag.addOnPageChangeListener(personPageListener);
        } else {
            personAdapter.setTags(tags);
        }
        tabTagList.setupWithViewPager(personFindContactByTag);
        personFindContactByTag.setCurrentItem(personPageIndex);
        personAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow as showTags, for the org pager: it shows that pager, hides the person pager,
     * points the shared tab strip at it and restores orgPageIndex.
     */
    @Override
    public void appendTags(List<TagEntity> tags) {
        personFindContactByTag.setVisibility(View.GONE);
        orgFindContactByTag.setVisibility(View.VISIBLE);

        if (orgAdapter == null) {
            orgAdapter = new FindContactPagerAdapter(getSupportFragmentManager(), 1, 1);
            orgAdapter.setTags(tags);
            orgFindContactByTag.setAdapter(orgAdapter);
            orgFindContactByTag.addOnPageChangeListener(orgPageListener);
        }
        tabTagList.setupWithViewPager(orgFindContactByTag);
        orgFindContactByTag.setCurrentItem(orgPageIndex);

        orgAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a tag picker popup anchored on the person pager; picking a tag hands it to the
     * presenter for a search.
     */
    @Override
    public void showFilteredTags(List<TagEntity> tags) {
        TagSelectDialog dialog = BasePopupWindow.createPopup(this, R.layout.dialog_tag_select, TagSelectDialog.class);
        dialog.setTags(tags);
        dialog.setSelectListener(tag -> {
            presenter.searchByTag(tag);
        });
        dialog.showPopup(personFindContactByTag, "职业标签", true);
    }

    /**
     * Forwards every result to whichever adapters exist; an adapter is still null if its pager was
     * never shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (personAdapter != null) {
            personAdapter.dispatchActivityResult(requestCode, resultCode, data);
        }
        if (orgAdapter != null) {
            orgAdapter.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    // region 视图绑定
    @BindView(R.id.btn_search_org_find_by_tag)
    RadioButton btnSearchOrgFindByTag;

    @BindView(R.id.btn_search_person_find_by_tag)
    RadioButton btnSearchPersonFindByTag;

    @BindView(R.id.btn_all_tag_find_by_tag)
    TextView btnAllTagFindByTag;

    @BindView(R.id.icon_all_tag_find_by_tag)
    ImageView iconAllTagFindByTag;

    @BindView(R.id.tab_tag_list)
    TabLayout tabTagList;

    @BindView(R.id.person_find_contact_by_tag)
    ViewPager personFindContactByTag;

    @BindView(R.id.org_find_contact_by_tag)
    ViewPager orgFindContactByTag;

    /**
     * The radio button being unchecked also fires, with false, and returns early, so each switch
     * triggers one load. Checking the org option reloads the tags.
     */
    @OnCheckedChanged(value = R.id.btn_search_org_find_by_tag)
    public void onSearchOrgCheckChange(boolean checked) {
        if (!checked) {
            return;
        }
        presenter.loadTags();
    }

    /**
     * Checking the person option asks the presenter for its next page instead of reloading tags.
     */
    @OnCheckedChanged(R.id.btn_search_person_find_by_tag)
    public void onSearchPersonCheckChange(boolean checked) {
        if (!checked) {
            return;
        }
        presenter.loadNextPage();
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. Views are bound before listeners are attached to them, and the
        // presenter is injected and attached to this view before loadTags, so its callbacks have a
        // view to reach.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_contact_by_tag);
        ButterKnife.bind(this);

        initToolbar("职业标签搜索", true);
        GallerioApp app = (GallerioApp) getApplication();
        ContactsComponentImpl.builder().setAppComponent(app.getAppComponent()).build().injectFindContactByTag(this);

        presenter.attachView(this);

        btnAllTagFindByTag.setOnClickListener(searchClickListener);
        iconAllTagFindByTag.setOnClickListener(searchClickListener);

        presenter.loadTags();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_contact_by_tag_menu, menu);
        return true;
    }

    /**
     * Pairs with attachView in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The set-tag item opens the occupation settings screen; any other item falls through to the
     * base class.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_set_tag) {
            navigate("/gallerio/occupation_setting");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    @Override
    public void showPageInfo(int type, int index) {
        // Type 2 scrolls the person pager with animation; any other value, including 1, scrolls
        // the org pager.
        if (type == 2) {
            personFindContactByTag.setCurrentItem(index, true);
        } else {
            orgFindContactByTag.setCurrentItem(index, true);
        }
    }

}
