/*
 * Fills TopicDetailActivity.question from the launching intent's serializable "param" extra when
 * the router injects into the activity. The serialization service is fetched on each inject call,
 * but this field is read with getSerializableExtra and does not go through it.
 */
package com.gallerio.industry_service.training.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    // question stays null when the extra is absent, and the cast throws ClassCastException if the
    // extra holds another type.
    substitute.question = (QUESTIONDICExtDto)substitute.getIntent().getSerializableExtra("param");
  }
}
