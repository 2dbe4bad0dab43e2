package com.gallerio.industry_service.user.msg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.industry_service.user.data.ContactOverviewMsgEntity;
import com.gallerio.industry_service.user.data.ExamMsgEntity;
import com.gallerio.industry_service.user.data.SystemMsgEntity;
import com.gallerio.industry_service.user.msg.adapter.ContactOverviewAdapter;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/mymessagetype")
public class MessageTypeActivity extends IBaseActivity implements MessageTypeContract.View2 {

    @Inject
    MessageTypeContract.Presenter presenter;

    @BindView(R.id.txt_people_hub_msg)
    TextView txtPeopleHubMsg;
    @BindView(R.id.txt_people_hub_msg_num)
    TextView txtPeopleHubMsgNum;
    @BindView(R.id.icon_contact_msg_item)
    ImageView applyImage;
    @BindView(R.id.txt_exam_msg)
    TextView txtExamMsg;
    @BindView(R.id.txt_exam_msg_num)
    TextView txtExamMsgNum;
    @BindView(R.id.txt_app_msg)
    TextView txtAppMsg;
    @BindView(R.id.txt_app_msg_num)
    TextView txtAppMsgNum;

    @BindView(R.id.system_unread_num)
    TextView systemUnreadNumView;
    @BindView(R.id.apply_msg_unread_num)
    TextView applyMsgUnreadNumView;
    @BindView(R.id.contact_msg_list_message_type)
    RecyclerView contactMsgList;

    ContactOverviewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_message_type);
        initToolbar("消息", true);
        GallerioApp app = (GallerioApp) getApplication();
        ActivityComponentImpl
                .builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.loadLatestApplyMsg();
        presenter.loadLatestSystemMsg();
        presenter.loadContactMessages();
        adapter = new ContactOverviewAdapter(this);
        contactMsgList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void showSystemMsg(SystemMsgEntity msg) {
        if (msg != null) {
            txtAppMsgNum.setVisibility(View.VISIBLE);
            txtAppMsgNum.setText(msg.content);
        } else {
            txtAppMsgNum.setVisibility(View.GONE);
            txtAppMsgNum.setText("");
        }
    }

    @Override
    public void showExamMsg(ExamMsgEntity msg) {
        if (msg != null) {
            txtExamMsgNum.setVisibility(View.VISIBLE);
            txtExamMsgNum.setText(msg.text);
        } else {
            txtExamMsgNum.setVisibility(View.GONE);
            txtExamMsgNum.setText("");
        }
    }

    @Override
    public void showContactApply(ContactApplySimpleEntity apply) {
        if (apply != null) {
            txtPeopleHubMsgNum.setVisibility(View.VISIBLE);
            txtPeopleHubMsgNum.setText(apply.name + "申请加你为好友");
            MultiTransformation<Bitmap> avatarTransformation = new MultiTransformation<>(new CropCircleWithBorderTransformation(4, Color.WHITE));
            Glide.with(this)
                    .load(apply.img)
                    .apply(RequestOptions.bitmapTransform(avatarTransformation))
                    .into(applyImage);
        } else {
            txtPeopleHubMsgNum.setVisibility(View.GONE);
            txtPeopleHubMsgNum.setText("");
            applyImage.setImageDrawable(getDrawable(R.drawable.ic_avatar_people));
        }
    }

    @Override
    public void showApplyUnreadNum(int unreadNum) {
        if (unreadNum > 0) {
            applyMsgUnreadNumView.setText(unreadNum + "");
        } else {
            applyMsgUnreadNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSystemUnreadNum(int unreadNum) {
        if (unreadNum > 0) {
            systemUnreadNumView.setText(unreadNum + "");
        } else {
            systemUnreadNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContactOverviews(List<ContactOverviewMsgEntity> contactOverviews) {
        adapter.setEntities(contactOverviews);
        adapter.notifyDataSetChanged();
        adapter.setItemCallback(overview -> navigateWithSerializableForResult("/gallerio/contact_msg", overview, 1017));
        adapter.setAvatarCallback(contactOverview -> {
            ContactDetailActionDto dto = new ContactDetailActionDto();
            dto.user_code = contactOverview.create_user_code;
            dto.needData = true;
            navigateWithObjectForResult(contactOverview.type == 2 ? "/gallerio/org_info" : "/gallerio/page_detail", dto, 1010);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1017 && resultCode == 325) {
            String contactCode = data.getStringExtra("id");
            int unreadNum = data.getIntExtra("num", 0);
            if (unreadNum > 0) {
                presenter.updateCount(contactCode, unreadNum);
            }
        } else if (requestCode == 1021 && resultCode == 330) {
            presenter.loadLatestApplyMsg();
        } else if (requestCode == 1022 && resultCode == 331) {
            presenter.loadLatestSystemMsg();
        }

    }

    @OnClick(R.id.rl_system_msg)
    public void onClickAppMessage(View view) {
        navigateForResult("/gallerio/mymsgsystem", 1022);
    }

    @OnClick(R.id.app_bar_layout_people_hub)
    public void onClickPeopleHubMessage(View view) {
        navigateForResult("/gallerio/mymsgpeopleadd", 1021);
    }

    @OnClick(R.id.ly_exam_msg)
    public void onClickExamMessage(View view) {
        navigate("/gallerio/exam_msg");
    }
}
