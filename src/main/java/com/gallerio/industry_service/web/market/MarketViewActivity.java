/*
 * Shows a web market page and turns clicks on known page elements into native navigation. onCreate
 * sets the layout, injects the presenter and builds the web view from actionParam, the action
 * object parsed from the intent. The script from buildInjectedScript makes page clicks call doJump
 * or toSearchJobView through the client object. doJump maps each page key to a route, a result
 * code or a subject picker, and the training routes get their project type id from
 * selectProjectType.
 */
package com.gallerio.industry_service.web.market;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.training.train_home.SubjectSelectDialog;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.industry_service.web.di.DaggerMarketViewComponent;
import com.gallerio.ui.BasePopupWindow;

import app.di.OAuth2Manager;

import javax.inject.Inject;

@Route(path = "/gallerio/market_content")
public class MarketViewActivity extends WebViewActivity {
   @BindView(R.id.web_content)
   protected WebView webContent;

   /**
    * Holds the last project type id taken from the current project; stays 0 until
    * selectProjectType finds one.
    */
   protected int projectTypeId = 0;

   @Inject
   SubjectContract.SubjectPresenter presenter;

   protected ImageButton closeButton;
   @Override
   public void initWebView() {
      // actionDto is copied from actionParam before the parent setup runs; if actionParam is null,
      // the inject_js assignment below throws NullPointerException.
      actionDto = actionParam;
      super.initWebView();

      actionDto.inject_js = buildInjectedScript();
   }

   @Autowired(name = "param")
   protected WebViewActionDto actionParam;


   /**
    * Builds one JavaScript string that, for each known element id found in the page, sets an
    * onclick handler calling client.doJump with a page key. The element company-yellow-page1 sends
    * the key company-yellow-page, so its id and key differ. Lookups run once, when the script is
    * evaluated.
    */
   String buildInjectedScript() {
      String script = "";
      // 从 H5主界面 到 程序内部页面

      script += "var script = document.createElement('script');";

      script += "script.type = 'text/javascript';";

      script += "child = document.getElementById('cert-check');";
      //或者判断是否存在
      script += "if(child)";
      script += "child.onclick=function(){ CertCheckClick();};";
      script += "function CertCheckClick(){";
      script += "client.doJump('cert-check');";
      script += "return true;};";

      script += "var child4=document.getElementById('test-plant');";
      script += "if(child4)";
      script += "child4.onclick=function(){TestPlantClick();};";
      script += "function TestPlantClick(){";
      script += "client.doJump('test-plant');";
      script += "return true;};";

      script += "var child5=document.getElementById('exercises-training');";
      script += "if(child5)";
      script += "child5.onclick=function(){ExercisesTrainingClick();};";
      script += "function ExercisesTrainingClick(){";
      script += "client.doJump('exercises-training');";
      script += "return true;};";

      script += "var child6=document.getElementById('test-emu');";
      script += "if(child6)";
      script += "child6.onclick=function(){TestEmuClick();};";
      script += "function TestEmuClick(){";
      script += "client.doJump('test-emu');";
      script += "return true;};";


      script += "var child8=document.getElementById('subject-collect');";
      script += "if(child8)";
      script += "child8.onclick=function(){SubjectCollectClick();};";
      script += "function SubjectCollectClick(){";
      script += "client.doJump('subject-collect');";
      script += "return true;};";

      script += "var child9=document.getElementById('industry-activity');";
      script += "if(child9)";
      script += "child9.onclick=function(){IndustryActivityClick();};";
      script += "function IndustryActivityClick(){";
      script += "client.doJump('industry-activity');";
      script += "return true;};";

      script += "var child10=document.getElementById('company-yellow-page1');";
      script += "if(child10)";
      script += "child10.onclick=function(){CompanyYellowPageClick();};";
      script += "function CompanyYellowPageClick(){";
      script += "client.doJump('company-yellow-page');";
      script += "return true;};";

      script += "var child11=document.getElementById('person-yellow-page');";
      script += "if(child11)";
      script += "child11.onclick=function(){PersonYellowPageClick();};";
      script += "function PersonYellowPageClick(){";
      script += "client.doJump('person-yellow-page');";
      script += "return true;};";


      //搜索岗位
      script += "client.noNavbar = function() {";
      // Page code that calls client.noNavbar then opens the native job search through
      // toSearchJobView.
      script += "client.toSearchJobView();";
      script += "};";

      return script;
   }

   /**
    * Calls back with a project type id. If a current project is set, it calls back at once with
    * its PROJTYPEID. Otherwise it shows a subject dialog on the UI thread, and the picked subject
    * is made current and its PROJTYPEID passed on.
    */
   void selectProjectType(Callback<Integer> callback) {

      if (presenter.getCurrentProject() != null) {
         projectTypeId = presenter.getCurrentProject().PROJTYPEID;
         callback.invoke(projectTypeId);
      } else {
         // doJump runs on the bridge thread; the picker is built and shown on the UI thread.
         runOnUiThread(() -> {
            SubjectSelectDialog dialog = (SubjectSelectDialog) BasePopupWindow.createPopup(this, R.layout.dialog_select_subject, SubjectSelectDialog.class);
            dialog.setData(presenter.getAllProjects(), presenter.getGroups());
            dialog.setCallback((subject) -> {
               presenter.setCurrentProject(subject);
               dialog.dismiss();
               callback.invoke(subject.PROJTYPEID);
            });
            // The popup is anchored to webContent, so the view binding must have run before the
            // dialog is needed.
            dialog.showPopup(webContent, getString(R.string.select_subject), true);
         });
      }
   }

   /**
    * Called from page script through the client bridge with a page key. Unknown keys match no case
    * and do nothing; a null key throws NullPointerException from the string switch.
    */
   @JavascriptInterface
   public void doJump(String page) {
      switch (page) {
         case "cert-check":
            navigate("/gallerio/certinspection");
            break;
         case "test-plant":
            navigate("/gallerio/exam_plan_list");
            break;
         case "exercises-training":
            // Both training routes take the project type as an int extra, so they wait for
            // selectProjectType's callback, which may come only after a dialog choice.
            selectProjectType((type) -> {
               navigateWithInt("/gallerio/practice_select", type);
            });
            break;
         case "test-emu":
            selectProjectType((type) -> {
               navigateWithInt("/gallerio/simulation_exam", type);
            });
            break;
         case "error-subject":
            navigate("");
            break;
         case "industry-activity":
            // Returns result code 318 to the caller and closes this page instead of navigating.
            setResult(318);
            finish();
            break;
         case "subject-collect":
            if (!OAuth2Manager.getInstance().isLoggedIn())
               OAuth2Manager.getInstance().startLogin(this);
            navigate("/gallerio/topic_collect");
            break;
         case "company-yellow-page":
            navigate("/gallerio/yellow_page");
            break;
         case "person-yellow-page":
            if (!OAuth2Manager.getInstance().isLoggedIn())
               OAuth2Manager.getInstance().startLogin(this);
            navigate("/gallerio/find_contacts");
            break;
      }
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      // The layout is set and the presenter injected before initWebView, so the presenter is in
      // place before the page can call back into doJump.
      super.onCreate(savedInstanceState);

      setContentView(getLayoutId());
      initToolbar("", true);

      GallerioApp app = (GallerioApp) getApplication();
      DaggerMarketViewComponent.builder().appComponent(app.getAppComponent()).build().inject(this);

      initWebView();
      setupWebView();
   }


   @JavascriptInterface
   public void toSearchJobView() {
      // Opens job search with a new action object whose url is the h5_service_addr string plus
      // job_query; its other fields keep their defaults.
      WebViewActionDto webViewAction = new WebViewActionDto();
      webViewAction.url = getString(R.string.h5_service_addr)+"job_query";
      navigateWithObject("/gallerio/search_activity", webViewAction);
   }

   @Override
   public int getLayoutId() {
      // This layout must contain the web_content WebView that the view binding requires.
      return R.layout.activity_market;
   }
}
