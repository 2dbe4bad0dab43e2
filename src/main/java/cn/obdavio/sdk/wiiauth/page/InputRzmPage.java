/*
 * Collects an 8-character code typed through a PasswordKeyboard into an RzmEditText and reports it
 * to an AuthCodeCallback. A TextWatcher drives the flow. The first full entry is stored in
 * firstInput. In locked mode it is reported at once. Otherwise the page slides, the title changes
 * and the field is cleared for a second entry, which enables the next button. onClick then
 * compares the two entries and either reports the match or hands over to ResetCallback, which
 * writes the shared package-private fields and restarts at the first entry. setController and
 * lockInput use views found in initLayout, so they must run after it.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.obdavio.sdk.wiiauth.AuthCodeCallback;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseActivity;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.util.PasswordKeyboard;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.AnimationEndCallback;
import cn.obdavio.sdk.wiiauth.widget.RzmEditText;
import cn.obdavio.sdk.wiiauth.widget.SlideAnimation;

/**
 * 输入认证码的页面.
 *
 * 非锁定模式下需输入两次，两次完全一致时才触发回调。
 */
public class InputRzmPage extends BasePage implements View.OnClickListener {
  /**
   * Filled when the eighth character arrives while awaitingFirstInput is true; ResetCallback
   * blanks it.
   */
  String firstInput;
  String secondInput;
  /**
   * Set only when both entries match, just before it is passed to nextListener.
   */
  String confirmedInput;
  PasswordKeyboard controller;
  RzmEditText codeEditText;
  Button nextButton;
  /**
   * Chooses which of firstInput and secondInput the watcher fills; it turns false after the first
   * full entry and ResetCallback sets it back to true.
   */
  boolean awaitingFirstInput = true;
  private AuthCodeCallback<String> nextListener;
  /**
   * Set by lockInput; in this mode the first entry is final and no second entry is asked for.
   */
  private boolean locked;
  private TextView titleView;

  public InputRzmPage(Context context) {
    this(context, null);
  }

  public InputRzmPage(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InputRzmPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_input_rzm;
  }

  /**
   * Starts a SlideAnimation on the parent of this page's parent and gives it the callback; the
   * state change for the next step lives in the callback's reset(), not here.
   */
  private void showCallbackAnimation(AnimationEndCallback callback) {
    View viewSelf = ((View) getParent());
    View viewContainer = (View) viewSelf.getParent();

    Animation animation = new SlideAnimation();
    ((SlideAnimation) animation).callback = callback;

    viewContainer.startAnimation(animation);
  }

  @Override
  public final void initLayout() {
    super.initLayout();

    titleView = findViewById(R.id.tv_title);
    codeEditText = findViewById(R.id.edt_rzm);
    nextButton = findViewById(R.id.btn_next);
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Redraws the field on every change so the RzmEditText display follows the text.
        codeEditText.invalidate();
        // Only a length of exactly 8 counts as complete; for example, 7 characters go to the else
        // branch below.
        if (editable.toString().length() == 8) {
          if (awaitingFirstInput) {
            firstInput = editable.toString();

            awaitingFirstInput = false;

            // The keyboard is hidden and the code reported straight away; the next button stays
            // hidden from lockInput.
            if (locked) {
              controller.hide();
              if (locked && nextListener != null) {
                nextListener.onResult(firstInput);
              }
            } else {
              // In reset, the title asks for the code again, the next button is shown, and the
              // parent slides down from one full height above (relative Y -1 to 0) over 400 ms.
              showCallbackAnimation(new AnimationEndCallback() {
                @Override
                public void reset() {
                  controller.hide();
                  titleView.setText("请再次输入认证码*");
                  nextButton.setVisibility(View.VISIBLE);
                  Animation.AnimationListener listener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                      ResultReporter.showKeyboard(codeEditText);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                      // Clearing at animation start empties the field for the second entry while
                      // firstInput keeps its copy; the resulting length-0 change disables the next
                      // button, because awaitingFirstInput is already false.
                      if (codeEditText.getText() != null) {
                        codeEditText.getText().clear();
                      }
                    }
                  };
                  TranslateAnimation animation =
                      new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                          Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
                  animation.setDuration(400);
                  animation.setAnimationListener(listener);
                  ((View) getParent()).startAnimation(animation);
                }
              });
            }
          } else {
            // The second full entry only enables the button; the two entries are not compared
            // until the button is pressed.
            secondInput = editable.toString();

            codeEditText.clearKeyboardShown();
            controller.reset();

            // 第二次输入完成后才允许点击下一步
            nextButton.setEnabled(true);
            controller.hide();
          }
        } else {
          // Any length other than 8 disables the button during the second entry, and always in
          // locked mode; during the first entry the button is left as it is.
          if (!awaitingFirstInput || locked) {
            nextButton.setEnabled(false);
          }
        }
      }
    };
    codeEditText.addTextChangedListener(watcher);
    nextButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == cn.obdavio.sdk.wiiauth.R.id.btn_next) {
      controller.hide();
      if (locked) {
        // 锁定模式只输入一次，直接回调第一次的输入
        if (nextListener != null) {
          nextListener.onResult(firstInput);
        }
      } else {
        // Exact string comparison; for example, "12345678" against "12345679" goes to the reset
        // branch. On a match the button is disabled before reporting, so a second tap cannot fire.
        if (firstInput.equals(secondInput)) {
          nextButton.setEnabled(false);
          confirmedInput = secondInput;
          nextListener.onResult(confirmedInput);
        } else {
          // 两次输入不一致：重置输入并提示
          showCallbackAnimation(new ResetCallback(this));

          // Unwraps one ContextWrapper layer to find a BaseActivity that can show the dialog; if
          // none is found, the message falls back to a Toast.
          Context context = getContext();
          if (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
          }
          if (context instanceof BaseActivity) {
            ((BaseActivity) context).showDialog("两次输入的认证码不一致，请重新输入", null, null, null, false,
                true);
          } else {
            Toast.makeText(getContext(), "两次输入的认证码不一致，请重新输入", Toast.LENGTH_SHORT).show();
          }
        }
      }

    }
  }

  public void setBtnText(@StringRes int textId) {
    nextButton.setText(textId);
  }

  /**
   * The binding's callback sets or clears RzmEditText's keyboardShown flag as the keyboard shows
   * or hides, and redraws the field.
   */
  public final void setController(@NonNull PasswordKeyboard controller) {
    this.controller = controller;
    PasswordKeyboard.FieldBinding binding =
        new PasswordKeyboard.FieldBinding(codeEditText, 11);
    binding.callback = new PasswordKeyboard.FieldBinding.FieldCallback() {
      @Override
      public void onShow() {
        RzmEditText text = codeEditText;
        text.keyboardShown = true;
        text.invalidate();
      }

      @Override
      public void onHide() {
        codeEditText.clearKeyboardShown();
      }
    };
    this.controller.bind(binding);
  }

  public void setNextListener(AuthCodeCallback<String> listener) {
    nextListener = listener;
  }

  /**
   * 只需输入一次，隐藏并禁用下一步按钮。
   */
  public final void lockInput() {
    locked = true;
    nextButton.setEnabled(false);
    nextButton.setVisibility(View.GONE);
  }

  public void setTips(String tips) {
    titleView.setText(tips);
  }
}
