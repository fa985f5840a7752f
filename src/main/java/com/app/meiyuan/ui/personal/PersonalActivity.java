package com.app.meiyuan.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.meiyuan.R;
import com.app.meiyuan.account.AccountObtainEvent;
import com.app.meiyuan.account.RefreshRedPointEvent;
import com.app.meiyuan.adapter.PersonalCategoryAdapter;
import com.app.meiyuan.adapter.PersonalCorrectAdapter;
import com.app.meiyuan.adapter.PersonalCorrectitemAdapter;
import com.app.meiyuan.adapter.UserClassifyAdapter;
import com.app.meiyuan.base.AccountManager;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.RedNumObject;
import com.app.meiyuan.bean.SplashAdObject;
import com.app.meiyuan.bean.UserInfoObject;
import com.app.meiyuan.image.GlideCircleTransform;
import com.app.meiyuan.mvp.framework.ui.personal.IncomeMvpActivity;
import com.app.meiyuan.mvp.framework.ui.personal.MeCoinActivity;
import com.app.meiyuan.mvp.framework.ui.personal.MeCollectionMvpActivity;
import com.app.meiyuan.mvp.framework.ui.tutoring.MeCurriculumActivity;
import com.app.meiyuan.push.PushEventObject;
import com.app.meiyuan.push.PushManager;
import com.app.meiyuan.push.PushRedDotObject;
import com.app.meiyuan.ui.gongyong.IdentityController;
import com.app.meiyuan.ui.personal.download.MyDownloadActivity;
import com.app.meiyuan.ui.personal.group.MyGroupActivity;
import com.app.meiyuan.ui.personal.materialalbum.MyImageExampleActivity;
import com.app.meiyuan.ui.personal.msg.LetterListActivity;
import com.app.meiyuan.ui.personal.student_my_correct_list.StudentCorrectListActivity;
import com.app.meiyuan.ui.personal.teacher_my_correct_list.TeacherCorrectListActivity;
import com.app.meiyuan.util.ACache;
import com.app.meiyuan.util.MsgNumUtil;
import com.app.meiyuan.util.NavigateUtil;
import com.app.meiyuan.widgets.GrapeGridView;
import com.app.meiyuan.widgets.meiyuanuiemoji.EmojiParser;
import com.app.meiyuan.widgets.meiyuanuiemoji.ParseEmojiMsgUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {
    private ImageView photo, iv_mine_cam, iv_redpen, iv_press;
    private UserClassifyAdapter adapter;
    private PersonalCorrectAdapter mAdapter3;
    private GrapeGridView gv_correct_grid, grid_view, gv_correct, gv_correct_income;
    private String[] tvNames = null;
    private String[] names = null;
    private String[] correct_names = null;
    private int[] correct_icons = null;
    private int[] tvIcons = null;
    private int[] icons = null;
    private TextView tv_mine_gold, tv_correct, tv_null, tv_mine_friends, tv_mine_setting, tv_mine_record, tv_mine_verson, attention_num, fans_num, string1, string2, string3, line, tv_mine_null;
    private GrapeGridView gridview;
    private PersonalCategoryAdapter personalCategoryAdapter;
    private PersonalCorrectitemAdapter mAdapter, incomeAdapter;
    private LinearLayout top_item, ll_correct_grid;
    private TextView nameText;
    private ImageView userinfo_bg;
    private List<UserInfoObject.CorrectCount> mCategoryList;
    private View tv_correct_line, tv_correct_income_line;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_personal);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText("我的");
        findViewById(R.id.rl_mine_head).setOnClickListener(this);
        ll_correct_grid=findViewById(R.id.ll_correct_grid);
        gv_correct_grid =findViewById(R.id.gv_correct_grid);
        grid_view=findViewById(R.id.grid_view);
        gv_correct=findViewById(R.id.gv_correct);
        gv_correct_income=findViewById(R.id.gv_correct_income);
        mCategoryList=new ArrayList<>();
        personalCategoryAdapter = new PersonalCategoryAdapter(this,mCategoryList,0);
        grid_view.setAdapter(personalCategoryAdapter);
        incomeAdapter=new PersonalCorrectitemAdapter(this,new String[]{"收入","金币"},new int[]{R.drawable.iv_income,R.drawable.ic_jinbi});
        gv_correct_income.setAdapter(incomeAdapter);
        gv_correct_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (names[position]) {
                    case "课程表"://课程表
                        startActivity(new Intent(PersonalActivity.this, MeCurriculumActivity.class));
                        break;
                    case "订单"://我的订单
                        RedNumObject groupNum = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (groupNum != null && groupNum.data != null) {
                            if (groupNum.data.groupbuy_msg.num > 0) {
                                groupNum.data.groupbuy_msg.num = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(groupNum));
                            if (MsgNumUtil.getMsgCount(groupNum) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        startActivityForResult(new Intent().setClass(PersonalActivity.this, MyOrderActivity.class), 1);
                        break;
                    case "课程券":
                        RedNumObject num = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num != null && num.data != null) {
                            if (num.data.coupon_msg.num > 0) {
                                num.data.coupon_msg.num = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num));
                            if (MsgNumUtil.getMsgCount(num) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        startActivityForResult(new Intent().setClass(PersonalActivity.this, MyCoupionActivity.class), 1);
                        break;
                }

            }
        });
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://素描作业
                        RedNumObject num = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num != null && num.data != null) {
                            if (num.data.correct_msg.num_4 > 0) {
                                num.data.correct_msg.num_4 = 0;
                            }
                            if (MsgNumUtil.getMsgCount(num) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num));
                        Intent intent = new Intent(PersonalActivity.this, StudentCorrectListActivity.class);
                        intent.putExtra("maintypeid", "4");
                        intent.putExtra("name", "素描");
                        startActivity(intent);
                        personalCategoryAdapter.notifyDataSetChanged();
                        break;
                    case 1://速写作业
                        RedNumObject num_5 = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num_5 != null && num_5.data != null) {
                            if (num_5.data.correct_msg.num_5 > 0) {
                                num_5.data.correct_msg.num_5 = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num_5));
                            if (MsgNumUtil.getMsgCount(num_5) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        personalCategoryAdapter.notifyDataSetChanged();
                        Intent intent3 = new Intent(PersonalActivity.this, StudentCorrectListActivity.class);
                        intent3.putExtra("maintypeid", "5");
                        intent3.putExtra("name", "速写");
                        startActivity(intent3);
                        break;
                    case 2://色彩作业
                        RedNumObject num1 = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num1 != null && num1.data != null) {
                            if (num1.data.correct_msg.num_1 > 0) {
                                num1.data.correct_msg.num_1 = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num1));
                            if (MsgNumUtil.getMsgCount(num1) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        personalCategoryAdapter.notifyDataSetChanged();
                        Intent intent2 = new Intent(PersonalActivity.this, StudentCorrectListActivity.class);
                        intent2.putExtra("maintypeid", "1");
                        intent2.putExtra("name", "色彩");
                        startActivity(intent2);
                        break;
                    case 3://设计作业
                        RedNumObject num2 = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num2 != null && num2.data != null) {
                            if (num2.data.correct_msg.num_2 > 0) {
                                num2.data.correct_msg.num_2 = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num2));
                            if (MsgNumUtil.getMsgCount(num2) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        personalCategoryAdapter.notifyDataSetChanged();
                        Intent intent4 = new Intent(PersonalActivity.this, StudentCorrectListActivity.class);
                        intent4.putExtra("maintypeid", "2");
                        intent4.putExtra("name", "设计");
                        startActivity(intent4);
                        break;
                }
            }
        });

        gv_correct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (correct_names[position]) {
                    case "批改任务"://批改任务
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myCorrection");
                        RedNumObject num = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num != null && num.data != null) {
                            if (num.data.correct_msg.num > 0) {
                                num.data.correct_msg.num = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num));
                            if (MsgNumUtil.getMsgCount(num) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        Intent intent = new Intent();
                        intent.setClass(PersonalActivity.this, TeacherCorrectListActivity.class);
                        startActivity(intent);
                        break;
                    case "课程表"://课程表
                        startActivity(new Intent(PersonalActivity.this, MeCurriculumActivity.class));
                        break;
                    case "范例图"://范例图
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myImageExample");
                        Intent intent1 = new Intent();
                        intent1.setClass(PersonalActivity.this, MyImageExampleActivity.class);
                        startActivity(intent1);
                        break;
                }
            }
        });

        gv_correct_income.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position)
                {
                    case 0:
                        startActivity(new Intent(PersonalActivity.this, IncomeMvpActivity.class));
                        break;
                    case 1:
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myGold");
                        Intent intent2 = new Intent(PersonalActivity.this, MeCoinActivity.class);
                        startActivity(intent2);
                        break;
                }
            }
        });

        gridview = findViewById(R.id.classify_gridview);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (tvNames[position]) {
                    case "订单"://我的订单
                        RedNumObject groupNum = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (groupNum != null && groupNum.data != null) {
                            if (groupNum.data.groupbuy_msg.num > 0) {
                                groupNum.data.groupbuy_msg.num = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(groupNum));
                            if (MsgNumUtil.getMsgCount(groupNum) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        startActivityForResult(new Intent().setClass(PersonalActivity.this, MyOrderActivity.class), 1);
                        break;
                    case "小组"://我的小组
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myGroup");
                        startActivity(new Intent().setClass(PersonalActivity.this, MyGroupActivity.class));
                        break;
                    case "消息"://我的消息
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myMSG");
                        startActivityForResult(new Intent().setClass(PersonalActivity.this, LetterListActivity.class), 1);
                        break;
                    case "课程券":
                        RedNumObject num = JSONObject.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
                        if (num != null && num.data != null) {
                            if (num.data.coupon_msg.num > 0) {
                                num.data.coupon_msg.num = 0;
                            }
                            BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(num));
                            if (MsgNumUtil.getMsgCount(num) > 0) {
                                EventBus.getDefault().post(new PushRedDotObject(false));
                            } else {
                                EventBus.getDefault().post(new PushRedDotObject(true));
                            }
                        }
                        startActivityForResult(new Intent().setClass(PersonalActivity.this, MyCoupionActivity.class), 1);
                        break;
                    case "下载"://本地缓存
                        startActivity(new Intent().setClass(PersonalActivity.this, MyDownloadActivity.class));
                        break;
                    case "作品"://我的作品
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myWork");
                        Intent intent3 = new Intent();
                        intent3.setClass(PersonalActivity.this, MyWorkActivity.class);
                        intent3.putExtra("uid", AccountManager.getInstance().getUserData().uid);
                        startActivity(intent3);
                        break;
                    case "最近学习"://我的课程
                        startActivity(new Intent().setClass(PersonalActivity.this, MyLessonActivity.class));
                        break;
                    case "收藏"://我的收藏
                        MobclickAgent.onEvent(PersonalActivity.this, "click_myCollection");
                        Intent intent = new Intent(PersonalActivity.this, MeCollectionMvpActivity.class);
                        intent.putExtra("user_id", AccountManager.getInstance().getUserId());
                        startActivity(intent);
                        break;
                }
            }
        });
        top_item = findViewById(R.id.top_item);
        tv_null = findViewById(R.id.tv_null);
        tv_mine_verson = findViewById(R.id.tv_mine_verson);
        tv_mine_gold = findViewById(R.id.tv_mine_gold);
        tv_mine_friends = findViewById(R.id.tv_mine_friends);
        tv_mine_setting = findViewById(R.id.tv_mine_setting);
        tv_mine_record = findViewById(R.id.tv_mine_record);
        tv_mine_null = findViewById(R.id.tv_mine_null);
        tv_correct = findViewById(R.id.tv_correct);
        tv_correct_line=findViewById(R.id.tv_correct_line);
        tv_correct_income_line=findViewById(R.id.tv_correct_income_line);
        tv_mine_gold.setOnClickListener(this);
        tv_mine_friends.setOnClickListener(this);
        findViewById(R.id.tv_mine_setting).setOnClickListener(this);
        findViewById(R.id.tv_mine_record).setOnClickListener(this);
        TextView right = findViewById(R.id.tv_titlebar_right);
        right.setPadding(10, 10, 10, 10);
        right.setVisibility(View.VISIBLE);
        right.setText("修改信息");
        right.setOnClickListener(this);
        findViewById(R.id.ly_fans).setOnClickListener(this);
        findViewById(R.id.ly_attention).setOnClickListener(this);
        iv_mine_cam = findViewById(R.id.iv_mine_cam);
        iv_redpen = findViewById(R.id.iv_redpen);
        iv_press = findViewById(R.id.iv_press);
        userinfo_bg = findViewById(R.id.userinfo_bg);
        if (getCache() != null) {
            Glide.with(this)
                    .load("file:///sdcard/meiyuan/img5.png")
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            userinfo_bg.setImageResource(R.drawable.wodebeijing);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(userinfo_bg);
        } else {
            userinfo_bg.setImageResource(R.drawable.wodebeijing);
        }
        nameText = findViewById(R.id.tv_mine_name);
        photo = findViewById(R.id.iv_mine_photo);
        photo.setOnClickListener(this);
        attention_num = findViewById(R.id.attention_num);
        fans_num = findViewById(R.id.fans_num);
        string1 = findViewById(R.id.string1);
        string2 = findViewById(R.id.string2);
        string3 = findViewById(R.id.string3);
        line = findViewById(R.id.line);
        tv_mine_verson.setText("美院帮Android版 " + getVersionName());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PushManager.getInstance().sendRedRequest();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (personalCategoryAdapter != null) {
                    personalCategoryAdapter.notifyDataSetChanged();
                }
            }
        }, 200);
    }

    private void updateUI(UserInfoObject.UserInfoContent data) {
        if (data != null) {
            String unicode = EmojiParser.getInstance(this).parseEmoji(data.sname);
            SpannableString spannableString = ParseEmojiMsgUtil.getExpressionString(this, unicode);
            nameText.setText(spannableString);
            if (!TextUtils.isEmpty(data.avatar)) {
                Glide.with(getApplicationContext()).load(data.avatar).placeholder(R.drawable.user_default).error(R.drawable.user_default)
                        .transform(new GlideCircleTransform(this)).into(photo);

            }
            attention_num.setText(AccountManager.getInstance().getUserData().followee_num);
            fans_num.setText(AccountManager.getInstance().getUserData().follower_num);
        }
        IdentityController.setIdentityImage(iv_mine_cam, iv_redpen, iv_press, AccountManager.getInstance().getUserData().ukind, AccountManager.getInstance().getUserData().ukind_verify, AccountManager.getInstance().getUserData().featureflag, AccountManager.getInstance().getUserData().role_type);
        if ((AccountManager.getInstance().getUserData().featureflag & 1) == 0 && AccountManager.getInstance().getUserData().ukind == 0 && AccountManager.getInstance().getUserData().role_type != 2) {
            grid_view.setVisibility(View.VISIBLE);
            ll_correct_grid.setVisibility(View.VISIBLE);
            tv_correct.setVisibility(View.VISIBLE);
            tv_correct_line.setVisibility(View.VISIBLE);
            UserInfoObject obj= JSONObject.parseObject(BaseApplication.getInstance().getData("correct_count"),UserInfoObject.class);
            mCategoryList.clear();
            mCategoryList.addAll(obj.data.correct_count);
            personalCategoryAdapter.notifyDataSetChanged();
            gv_correct.setVisibility(View.GONE);
            tv_correct_income_line.setVisibility(View.GONE);
            gv_correct_income.setVisibility(View.GONE);
            top_item.setVisibility(View.VISIBLE);
            tv_mine_gold.setVisibility(View.VISIBLE);
            tv_null.setVisibility(View.GONE);
            tvNames = new String[]{"下载", "最近学习", "收藏", "作品", "小组", "消息"};
            tvIcons = new int[]{R.drawable.ic_lixianhuancun, R.drawable.wodekecheng, R.drawable.shoucang, R.drawable.ic_work, R.drawable.ic_xiaozu, R.drawable.ic_sixin};
            adapter = new UserClassifyAdapter(this, tvNames, tvIcons);
            names = new String[]{"课程表", "订单", "课程券"};
            icons = new int[]{R.drawable.lesson_icon, R.drawable.ic_dingdan, R.drawable.ic_coupion};
            mAdapter3 = new PersonalCorrectAdapter(this, names, icons);
            gv_correct_grid.setAdapter(mAdapter3);
            mAdapter3.notifyDataSetChanged();
        } else if ((AccountManager.getInstance().getUserData().featureflag & 1) == 1 && AccountManager.getInstance().getUserData().role_type != 2) {
            grid_view.setVisibility(View.GONE);
            ll_correct_grid.setVisibility(View.GONE);
            tv_correct.setVisibility(View.GONE);
            tv_correct_line.setVisibility(View.GONE);
            gv_correct.setVisibility(View.VISIBLE);
            tv_correct_income_line.setVisibility(View.VISIBLE);
            gv_correct_income.setVisibility(View.VISIBLE);
            top_item.setVisibility(View.VISIBLE);
            tv_mine_gold.setVisibility(View.GONE);
            tv_null.setVisibility(View.INVISIBLE);
            tvNames = new String[]{"下载", "最近学习", "订单", "课程券", "收藏", "作品", "小组", "消息"};
            tvIcons = new int[]{ R.drawable.ic_lixianhuancun, R.drawable.wodekecheng, R.drawable.ic_dingdan, R.drawable.ic_coupion, R.drawable.shoucang, R.drawable.ic_work, R.drawable.ic_xiaozu, R.drawable.ic_sixin};
            adapter = new UserClassifyAdapter(this, tvNames, tvIcons);

                if (!AccountManager.getInstance().getUserData().coachflag.equals("1")) {
                    correct_names = new String[]{"批改任务", "范例图"};
                    correct_icons = new int[]{R.drawable.ic_correcttask, R.drawable.ic_drawexample};
                    mAdapter = new PersonalCorrectitemAdapter(this, correct_names, correct_icons);
                } else {
                    correct_names = new String[]{"批改任务", "课程表", "范例图"};
                    correct_icons = new int[]{R.drawable.ic_correcttask, R.drawable.lesson_icon, R.drawable.ic_drawexample};
                    mAdapter = new PersonalCorrectitemAdapter(this, correct_names, correct_icons);
                }
            gv_correct.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else if (AccountManager.getInstance().getUserData().role_type == 2) {
            grid_view.setVisibility(View.GONE);
            tv_correct.setVisibility(View.GONE);
            tv_correct_line.setVisibility(View.GONE);
            ll_correct_grid.setVisibility(View.VISIBLE);
            UserInfoObject obj= JSONObject.parseObject(BaseApplication.getInstance().getData("correct_count"),UserInfoObject.class);
            mCategoryList.clear();
            mCategoryList.addAll(obj.data.correct_count);
            personalCategoryAdapter.notifyDataSetChanged();
            gv_correct.setVisibility(View.GONE);
            tv_correct_income_line.setVisibility(View.GONE);
            gv_correct_income.setVisibility(View.GONE);
            top_item.setVisibility(View.VISIBLE);
            tv_mine_gold.setVisibility(View.VISIBLE);
            tv_null.setVisibility(View.GONE);
            tvNames = new String[]{"下载", "最近学习","收藏", "作品", "小组", "消息"};
            tvIcons = new int[]{ R.drawable.ic_lixianhuancun, R.drawable.wodekecheng,R.drawable.shoucang, R.drawable.ic_work, R.drawable.ic_xiaozu, R.drawable.ic_sixin};
            adapter = new UserClassifyAdapter(this, tvNames, tvIcons);
            names = new String[]{"订单", "课程券"};
            icons = new int[]{R.drawable.ic_dingdan, R.drawable.ic_coupion};
            mAdapter3 = new PersonalCorrectAdapter(this, names, icons);
            gv_correct_grid.setAdapter(mAdapter3);
            mAdapter3.notifyDataSetChanged();
        } else if (AccountManager.getInstance().getUserData().ukind != 1 && AccountManager.getInstance().getUserData().ukind_verify != 1) {
            tv_correct.setVisibility(View.GONE);
            tv_correct_line.setVisibility(View.GONE);
            grid_view.setVisibility(View.GONE);
            ll_correct_grid.setVisibility(View.GONE);
            gv_correct.setVisibility(View.GONE);
            gv_correct_income.setVisibility(View.GONE);
            top_item.setVisibility(View.GONE);
            tv_mine_gold.setVisibility(View.VISIBLE);
            tv_null.setVisibility(View.GONE);
            tv_correct_income_line.setVisibility(View.INVISIBLE);
            tvNames = new String[]{"下载", "最近学习", "收藏", "作品", "小组", "消息"};
            tvIcons = new int[]{R.drawable.ic_lixianhuancun, R.drawable.wodekecheng, R.drawable.shoucang, R.drawable.ic_work, R.drawable.ic_xiaozu, R.drawable.ic_sixin};
            adapter = new UserClassifyAdapter(this, tvNames, tvIcons);
            names = new String[]{"订单", "课程券"};
            icons = new int[]{R.drawable.ic_dingdan, R.drawable.ic_coupion};
            mAdapter3 = new PersonalCorrectAdapter(this, names, icons);
            gv_correct_grid.setAdapter(mAdapter3);
            mAdapter3.notifyDataSetChanged();
        } else {
            grid_view.setVisibility(View.GONE);
            tv_correct.setVisibility(View.GONE);
            tv_correct_line.setVisibility(View.GONE);
            ll_correct_grid.setVisibility(View.VISIBLE);
            UserInfoObject obj= JSONObject.parseObject(BaseApplication.getInstance().getData("correct_count"),UserInfoObject.class);
            mCategoryList.clear();
            mCategoryList.addAll(obj.data.correct_count);
            personalCategoryAdapter.notifyDataSetChanged();
            gv_correct.setVisibility(View.GONE);
            tv_correct_income_line.setVisibility(View.GONE);
            gv_correct_income.setVisibility(View.GONE);
            top_item.setVisibility(View.VISIBLE);
            tv_mine_gold.setVisibility(View.VISIBLE);
            tv_null.setVisibility(View.GONE);
            tvNames = new String[]{"下载", "最近学习", "收藏", "作品", "小组", "消息"};
            tvIcons = new int[]{R.drawable.ic_lixianhuancun, R.drawable.wodekecheng, R.drawable.shoucang, R.drawable.ic_work, R.drawable.ic_xiaozu, R.drawable.ic_sixin};
            adapter = new UserClassifyAdapter(this, tvNames, tvIcons);
            names = new String[]{"订单", "课程券"};
            icons = new int[]{R.drawable.ic_dingdan, R.drawable.ic_coupion};
            mAdapter3 = new PersonalCorrectAdapter(this, names, icons);
            gv_correct_grid.setAdapter(mAdapter3);
            mAdapter3.notifyDataSetChanged();
        }
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void updateRedPoint() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (personalCategoryAdapter != null) {
            personalCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(AccountObtainEvent event) {
        updateUI(event.data);
    }

    @Subscribe
    public void onEvent(RefreshRedPointEvent event) {
    }

    @Subscribe
    public void onEvent(PushEventObject event) {
        if (event.object != null && (event.object.t == 3 || event.object.t == 2 || event.object.t == 5 || event.object.t == 6 || event.object.t == 4)) {

            updateRedPoint();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AccountManager.getInstance().updateUserInfo(AccountManager.getInstance().getSession(), AccountManager.getInstance().getUserId());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //一大堆的跳转

            //范例图
            case R.id.ll_mine_example: {
                MobclickAgent.onEvent(this, "click_myImageExample");
                Intent intent = new Intent();
                intent.setClass(PersonalActivity.this, MyImageExampleActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ly_attention: {
                //关注
                MobclickAgent.onEvent(this, "click_myAttention");
                Intent intent = new Intent();
                intent.setClass(this, MyFollowActivity.class);
                intent.putExtra("uid", AccountManager.getInstance().getUserId());
                startActivity(intent);
                break;
            }
            case R.id.ly_fans: {
                //粉丝
                MobclickAgent.onEvent(this, "click_myFollow");
                Intent intent = new Intent();
                intent.setClass(this, MyFansActivity.class);
                intent.putExtra("uid", AccountManager.getInstance().getUserId());
                startActivity(intent);
                break;
            }
            //个人中心
            case R.id.rl_mine_head:
                MobclickAgent.onEvent(this, "click_myUserHome");
                NavigateUtil.gotoUserInfo(this, AccountManager.getInstance().getUserData().uid);
                break;
            case R.id.tv_mine_friends: {
                Intent intent2 = new Intent();
                intent2.putExtra("url", "https://m.artapp.example/mactivity/invite/index");
                intent2.setClass(this, InvitationActivity.class);
                startActivity(intent2);
                break;
            }
            //跳转到问题反馈
            case R.id.tv_mine_record: {
                MobclickAgent.onEvent(this, "click_myFeedBack");
                Intent intent = new Intent(this, FeedBackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("his_uid", "3");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            }
            //跳转到修改个人信息
            case R.id.tv_titlebar_right://修改信息
                MobclickAgent.onEvent(this, "click_myInfo");
                openActivity(ModifyUserInfoActivity.class);
                break;
            case R.id.tv_mine_gold:
                MobclickAgent.onEvent(this, "click_myGold");
                Intent intent2 = new Intent(this, MeCoinActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_mine_setting:
                MobclickAgent.onEvent(this, "click_mySetting");
                Intent intent = new Intent();
                intent.setClass(this, SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取缓存
     */
    private SplashAdObject getCache() {
        return (SplashAdObject) ACache.get(PersonalActivity.this).getAsObject("skinJson");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        updateRedPoint();

    }
}
