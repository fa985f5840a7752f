/*
 * Supplies eight home-screen category tiles, each an icon and a label, to an AdapterView, and
 * opens the screen matched by a tile's label when it is tapped, logging an analytics event for
 * most of them. Icons come from bundled drawables unless the constructor finds a cached "skinJson"
 * entry, in which case getIcons scans external storage for eight skin images. The constructor
 * registers the adapter on the default EventBus. The two subscriber methods and every getView call
 * refresh the red dot on the 名师问答 tile from the stored "answer_red" count. tvNames and tvIcons are
 * parallel arrays read by the same position.
 */
package com.app.meiyuan.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.config.Constants;
import com.app.meiyuan.image.MyPlaceDrawable;
import com.app.meiyuan.mvp.framework.ui.tutoring.TutoringTeacherListActivity;
import com.app.meiyuan.mvp.utils.UMEventActionUtils;
import com.app.meiyuan.push.PushEventObject;
import com.app.meiyuan.ui.correct.crunchies.CrunchiesActivity;
import com.app.meiyuan.ui.lesson.live.LiveListActivity;
import com.app.meiyuan.ui.lesson.tricks.TricksActivity;
import com.app.meiyuan.ui.study.ActivityListActivity;
import com.app.meiyuan.ui.study.CommonViewActivity;
import com.app.meiyuan.ui.study.MybMoreBooksActivity;
import com.app.meiyuan.ui.study.QAListActivity;
import com.app.meiyuan.util.ACache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeClassifyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Labels are also the keys the click handler in getView switches on, so renaming an entry
     * changes which case its tile reaches; position 7 must stay the tile whose layout holds
     * answer_home_new_imv.
     */
    private String[] tvNames = new String[]{"偷师", "一招", "图库", "精讲", "跟着画", "直播课", "图书", "名师问答"};
    /**
     * Read with the same position as tvNames, so both arrays must keep eight entries in matching
     * order, because getCount takes its size from tvNames alone.
     */
    private int[] tvIcons = new int[]{R.drawable.toushi, R.drawable.yizhao,
            R.drawable.tuku, R.drawable.jingjiang, R.drawable.genzhehua, R.drawable.zhiboke, R.drawable.tushu
            , R.drawable.wenda};
    /**
     * Shared between getView and the EventBus handlers; it stays null until the question tile is
     * first inflated, and loadNewRed does nothing while it is null.
     */
    private ImageView answerNewImv;

    /**
     * Paths of skin images found by getIcons; getView uses them only when the list holds exactly
     * eight entries, one per tile.
     */
    List<String> icons;

    /**
     * Half of the screen width after taking off ten density-scaled pixels; for example, a 1080 px
     * screen at density 3 gives (1080 - 30) / 2 = 525.
     */
    private int commonwidth = (int) ((Constants.getScreenWidth() - 10 * Constants.getScreenDensity()) / 2);


    public HomeClassifyAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        // From here on, posts to the default bus reach the two newRed subscribers below.
        EventBus.getDefault().register(this);
        icons = new ArrayList<String>();
        // Only the presence of a cached skinJson object is checked, and its content is not read.
        // The file scan runs once per adapter instance, so files added later are not seen by this
        // instance.
        if(ACache.get(context).getAsObject("skinJson")!=null){
            getIcons();
        }
    }

    @Override
    public int getCount() {
        return tvNames != null ? tvNames.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return tvNames != null ? tvNames[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_classify, null);
            holder.iv_classify = convertView.findViewById(R.id.iv_classify);
            holder.tv_classify = convertView.findViewById(R.id.tv_classify);
            // answerNewImv is captured only when a fresh view is inflated at position 7, the
            // 名师问答 tile. Recycled views never set it, and it keeps the last view captured.
            if (position==7){
                answerNewImv = convertView.findViewById(R.id.answer_home_new_imv);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, so the dot follows the latest stored count even when no event has
        // arrived.
        loadNewRed();
        // Skin images replace the built-in ones only when all eight files were found. Caching is
        // off, so a replaced file at the same path is read again.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(icons.size() == 8 ? icons.get(position) : tvIcons[position])
                .placeholder(MyPlaceDrawable.getinstens().getDefultDrawableId())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.iv_classify);
        holder.tv_classify.setText(tvNames[position]);

        // A fresh listener is set on each bind, so a recycled view always dispatches on the label
        // of its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tvNames[position]) {
                    case "偷师":
                        context.startActivity(new Intent(context,TutoringTeacherListActivity.class));
                        break;
                    case "一招":
                        //友盟统计
                        UMEventActionUtils.uMEventAction(context,"click_home_yizhao");
                        context.startActivity(new Intent(context, TricksActivity.class));
                        break;
                    case "图库":
                        UMEventActionUtils.uMEventAction(context,"click_home_tuku");
                        Intent ty = new Intent(context, CommonViewActivity.class);
                        ty.putExtra("tag", "MaterialFragment");
                        ty.putExtra("title", "图库");
                        context.startActivity(ty);
                        break;
                    case "精讲":
                        UMEventActionUtils.uMEventAction(context,"click_home_jingjiang");
                        Intent jj = new Intent(context, CommonViewActivity.class);
                        jj.putExtra("tag", "ArticleFragment");
                        jj.putExtra("title", "精讲");
                        context.startActivity(jj);
                        break;
                    case "跟着画":
                        UMEventActionUtils.uMEventAction(context,"click_home_follow");
                        Intent gz = new Intent(context, CommonViewActivity.class);
                        gz.putExtra("tag", "FollowDrawingFragment");
                        gz.putExtra("title", "跟着画");
                        context.startActivity(gz);
                        break;
                    case "直播课":
                        UMEventActionUtils.uMEventAction(context,"click_home_live");
                        Intent zb = new Intent(context, LiveListActivity.class);
                        zb.putExtra("fromwhere", "0");
                        zb.putExtra("uid", "");
                        context.startActivity(zb);
                        break;
                    case "图书":
                        UMEventActionUtils.uMEventAction(context,"click_home_books");
                        MobclickAgent.onEvent(context, "click_itemAbilityMaterial_MoreBooks");
                        context.startActivity(new Intent(context, MybMoreBooksActivity.class));
                        break;
                    case "排行榜":
                        CrunchiesActivity.startActivity(context, "4");
                        break;
                    case "名师问答":
                        UMEventActionUtils.uMEventAction(context,"click_home_wenda");
                        QAListActivity.startActivity(context);
                        break;
                    case "活动":
                        UMEventActionUtils.uMEventAction(context,"click_home_huodong");
                        ActivityListActivity.startActivity(context);
                        break;
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        ImageView iv_classify;
        TextView tv_classify;
    }
    /*
    * 获取皮肤
    * */
    private void getIcons() {
        // Without the permission the list stays empty.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            icons.clear();
            for (int i = 0; i < 8; i++) {
                // Files are numbered 0 to 7 to match tile positions, so home3.png replaces the
                // icon at position 3.
                String path = "/sdcard/meiyuan/home" + i + ".png";
                if (new File(path).exists()) {
                    icons.add(path);
                }
            }
        }
    }

    /**
     * A stored count of exactly 0 hides the dot and any positive count shows it; a negative count
     * leaves its visibility unchanged. INVISIBLE keeps the dot's space in the layout.
     */
    public void loadNewRed(){
        if(answerNewImv!=null){
            if(BaseApplication.getInstance().getIntData("answer_red")==0){
                answerNewImv.setVisibility(View.INVISIBLE);
            } else if(BaseApplication.getInstance().getIntData("answer_red")>0){
                answerNewImv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void newRed(PushEventObject pushEventObject){
        //有新回答的红点推送
        if(pushEventObject.object.t==8){
            loadNewRed();
        }
    }

    @Subscribe
    public void newRed(String str){
        // TextUtils.equals does not throw on a null post; a null string simply does not match.
        if (TextUtils.equals("answer_red_update",str)) {
            loadNewRed();
        }
    }
}
