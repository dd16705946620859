package pelvovex.com.randao.www.pelvovex.ui.activity;

import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuFeedBackActivity;

/**
 * 意见反馈，与 YeZhuFeedBackActivity 同一界面同一流程。ButterKnife 按运行时类名找到
 * FeedBackActivity_ViewBinding，它绑定的 id 与父类的一致。
 */
public class FeedBackActivity extends YeZhuFeedBackActivity {
}
