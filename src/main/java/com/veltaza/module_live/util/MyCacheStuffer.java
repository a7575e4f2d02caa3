/*
 * Draws custom danmaku items for the DanmakuFlameMaster view, each built from a tag map with
 * "name", "bitmap" and "bonusPoint" entries. measure sets an item's width from the text lengths
 * plus fixed spacing and sets its height to the avatar height. drawDanmaku then paints a
 * translucent pill background, the avatar, the name, a shared bonus icon and the bonus text from
 * left to right. Sizes are converted from dp and sp once, in the constructor.
 */
package com.veltaza.module_live.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_live.R;

import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

//设置缓存类
public class MyCacheStuffer extends BaseCacheStuffer {

    /**
     * Used only to reach resources in the constructor.
     */
    Activity activity;
    private int TEXT_RIGHT_PADDING;
    private float LEFTMARGE;//左边距
    private float RIGHTMARGE;//右边距
    private float IMAGEHEIGHT;//头像高
    private float IMAGEHEIGHT2;//奖励高
    /**
     * Starts at 240 dp but is overwritten by every measure call, since one field serves all items.
     */
    private float WIDTH;//宽度
    private float TEXT_SIZE1;//名字字号
    private float TEXT_SIZE2;//奖励字号
    private Bitmap icon;

    public MyCacheStuffer(Activity activity) {
        this.activity = activity;
        LEFTMARGE = ScreenUtils.dip2px(6);
        RIGHTMARGE = ScreenUtils.dip2px(12);
        IMAGEHEIGHT = ScreenUtils.dip2px(28);
        IMAGEHEIGHT2 = ScreenUtils.dip2px(22);
        TEXT_SIZE1 = ScreenUtils.sp2px(14);
        TEXT_SIZE2 = ScreenUtils.sp2px(18);
        WIDTH = ScreenUtils.dip2px(240);
        // Decoded once and drawn for every item.
        icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_bonus_point);
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        Map<String, Object> tag = (Map<String, Object>) danmaku.tag;
        // Without a tag, paintWidth and paintHeight keep whatever the danmaku already had.
        if (tag == null) {
            return;
        }
        String name = (String) tag.get("name");
        Bitmap bitmap = (Bitmap) tag.get("bitmap");
        String  bonusPoint= (String) tag.get("bonusPoint");

        paint.setTextSize(TEXT_SIZE1);
        float textSizeContent = paint.measureText(name);

        paint.setTextSize(TEXT_SIZE2);
        float bonusPointContentLength = paint.measureText(bonusPoint);
        // The 88 dp fixed part is avatar 28 + margin 6 + gap 10 + icon 22 + gap 10 = 76 dp,
        // leaving 12 dp (the right margin) after the bonus text.
        WIDTH = ScreenUtils.dip2px(88) + textSizeContent + bonusPointContentLength;
        danmaku.paintWidth = WIDTH;
        danmaku.paintHeight = IMAGEHEIGHT;
    }

    @Override
    public void clearCaches() {

    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        Map<String, Object> tag = (Map<String, Object>) danmaku.tag;
        if (tag == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) tag.get("bitmap");
        String name = (String) tag.get("name");
        String bonusPoint = (String) tag.get("bonusPoint");
        // An item missing any entry is measured but draws nothing.
        if (bitmap == null || name == null ||bonusPoint==null) {
            return;
        }

        Paint paint = new Paint();
        // ARGB colour: black with alpha 0x4D, about 30% opacity.
        String[] roomDanmuBgs = new String[]{"#4D000000"};
        //背景
        paint.setColor(Color.parseColor(roomDanmuBgs[0]));
        RectF rectBg = new RectF(left, top, danmaku.paintWidth + left, IMAGEHEIGHT + top);
        // A corner radius of half the height makes the ends fully round.
        canvas.drawRoundRect(rectBg, IMAGEHEIGHT / 2, IMAGEHEIGHT / 2, paint);

        paint.setColor(Color.parseColor("#000000"));


        // The avatar fills a square of avatar height at the item's left edge.
        RectF rectImage = new RectF(left, top, IMAGEHEIGHT + left, IMAGEHEIGHT + top);
        canvas.drawBitmap(bitmap, null, rectImage, paint);


        //设置字体大小
        paint.setTextSize(TEXT_SIZE1);
        // -1 is 0xFFFFFFFF, opaque white.
        paint.setColor(-1);
        //头像右侧留出左边距
        float drawLeft = left + IMAGEHEIGHT + LEFTMARGE;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top1 = fontMetrics.top;
        float bottom1 = fontMetrics.bottom; //基线到字体下边框的距离
        float textSizeContent = paint.measureText(name);
        //计算基线 Y 坐标
        int baseLineY = (int) (top + IMAGEHEIGHT / 2 - top1 / 2 - bottom1 / 2);

        //绘制文字

        canvas.drawText(name, drawLeft, baseLineY, paint);


        //绘制奖励图标
        float iconLeft=drawLeft+textSizeContent+ScreenUtils.dip2px(10);
        float iconRight = iconLeft+ScreenUtils.dip2px(22);
        // Offsets the icon 3 dp (6 dp / 2); with its 22 dp height this leaves 3 dp above and below
        // inside the 28 dp row.
        float iconTop = top + ScreenUtils.dip2px(6) / 2;
        float iconBottom = iconTop + IMAGEHEIGHT2;

        RectF iconRect = new RectF(iconLeft,iconTop,iconRight,iconBottom);

        canvas.drawBitmap(icon, null, iconRect, paint);



        //设置字体大小
        paint.setTextSize(TEXT_SIZE2);
        paint.setColor(Color.parseColor("#B4FFEE"));
        // The bonus text starts 10 dp right of the icon, matching the gap counted in measure.
        float drawLeft1 = iconRight + ScreenUtils.dip2px(10);
        Paint.FontMetrics fontMetrics2 = paint.getFontMetrics();
        float top2 = fontMetrics2.top;
        float bottom2= fontMetrics2.bottom; //基线到字体下边框的距离
        //计算基线 Y 坐标
        int baseLineY2 = (int) (top + IMAGEHEIGHT / 2 - top2 / 2 - bottom2 / 2);

        //绘制文字

        canvas.drawText(bonusPoint, drawLeft1, baseLineY2, paint);

    }
}
