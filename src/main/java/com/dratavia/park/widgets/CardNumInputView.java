/*
 * Custom view that draws a row of character cells, grouped into rounded boxes of four, and shows
 * one typed character per cell. Text arrives either all at once through inputKeyString or one key
 * at a time through inputKeyCode. Both cap the stored characters at cellCount. onLayout sizes the
 * cells, and onDraw rebuilds one RectF per cell before placing each stored character into the
 * matching rectangle. Tapping the view toggles the soft keyboard.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.utils.KeyCodeUtils;

import java.util.ArrayList;
import java.util.List;

public class CardNumInputView extends View implements View.OnClickListener {

    private int itemWidth;
    private int itemHeight;
    /**
     * Horizontal gap in pixels between neighbouring groups of four cells.
     */
    private int itemMarginW = 20;

    /**
     * Total number of character cells. Attributes or setCellCount can override the default of 8.
     */
    private int cellCount = 8;
    /**
     * Number of outlined groups, derived from cellCount in getItemSize.
     */
    private int cellParentCount;

    private Paint paint;
    private Paint textPaint;
    private RectF rectF = new RectF();

    private Context context;

    private int defaultWidth;
    private int defaultHeight;


    /**
     * Entered characters in order, one per cell. Its size never exceeds cellCount, so indexing
     * textRectFList stays in range.
     */
    private List<String> textList = new ArrayList<>();
    /**
     * Cell rectangles rebuilt on every draw, in left-to-right order, one per cell.
     */
    private List<RectF> textRectFList = new ArrayList<>();

    public CardNumInputView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CardNumInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initStyleable(attrs);
        init();
    }

    public CardNumInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyleable(attrs);
        init();
    }

    /**
     * Reads attribute index 0 of the CardNumInputView styleable as cellCount, defaulting to 8.
     */
    private void initStyleable(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardNumInputView);
        cellCount = array.getInt(0, 8);
        array.recycle();//注意回收
    }

    private void init() {
        setOnClickListener(this);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);//画笔样式为画线
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeWidth(1f);//宽度
        paint.setColor(Color.parseColor("#c2c2c2"));

        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(R.color.colorPrimary));//画笔的颜色
        textPaint.setStyle(Paint.Style.FILL);//画笔的样式
        textPaint.setAntiAlias(true);//设置消除锯齿
        textPaint.setTextSize(50);//设置画笔的笔触的大小
        textPaint.setStrokeWidth(5f);//设置文字的宽度
        textPaint.setTextAlign(Paint.Align.CENTER);//设置文字的书写方式,文字居中

        defaultWidth = DensityUtils.getDeviceWidth(context.getApplicationContext());//设备的宽度
        defaultHeight = DensityUtils.dp2px(context.getApplicationContext(), 80);
    }

    /**
     * If either dimension is AT_MOST, that side falls back to the device width or 80dp. With both
     * sides EXACTLY, the size from super.onMeasure stands.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //获取高-测量规则的模式和大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //设置wrap_content的默认宽 / 高值
        //当宽/高模式为AT_MOST模式时,将宽/高设置为WRAP_CONTENT效果一致
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {// 宽 / 高任意一个模式为AT_MOST,则指定宽/高为默认值
            setMeasuredDimension(defaultWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {// 宽 / 高任意一个模式为AT_MOST,则指定宽/高为默认值
            setMeasuredDimension(widthSize, defaultHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getItemSize();
    }

    /**
     * Groups round up: 8 cells give 2 groups, 10 give 3. With a width of 1080 and 8 cells,
     * itemWidth = (1080 - 1*20 - 4) / 8 = 132. The 4px leaves a 2px inset on each side, and the
     * same inset applies to the height.
     */
    private void getItemSize() {
        //计算共有几个盒子
        cellParentCount = cellCount / 4 + (cellCount % 4 == 0 ? 0 : 1);
        //计算单个盒子的宽度
        itemWidth = (getWidth() - (cellParentCount - 1) * itemMarginW - 2 * 2) / cellCount;
        itemHeight = getHeight() - 2 * 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将RectF集合数据清空
        textRectFList.clear();

        //画每个盒子里的分割线
        //不足4的倍数的分割线
        for (int i = 0; i < cellParentCount; i++) {
            // 获取每个盒子内边框数量
            int maxCount;
            //可画的实际分割线上限
            int part;
            // Only the last group can be partial. With 10 cells it holds 10 % 4 = 2 cells and
            // draws 1 divider.
            if (cellCount % 4 > 0 && i == cellParentCount - 1) {
                maxCount = cellCount % 4;
                part = cellCount % 4 - 1;
            } else {
                maxCount = 4;
                part = maxCount - 1;
            }
            // Each group starts after the full groups and gaps before it. Continuing the 1080px
            // example, group 1 has left = 4*132 + 20 + 2 = 550 and right = 550 + 4*132 = 1078.
            int left = i * 4 * itemWidth + i * itemMarginW + 2;
            int right = left + maxCount * itemWidth;
            int bottom = itemHeight + 2;

            /*设置矩形框的属性,然后画盒子的外框*/
            rectF.set(left, 2, right, bottom);
            canvas.drawRoundRect(rectF, 10, 10, paint);

            //画第一个文字框
            RectF textRectF = new RectF(left, 2, left + itemWidth, bottom);
            // The first cell of each group needs no divider, so its rectangle is added before the
            // loop. The loop then adds one rectangle per divider.
            textRectFList.add(textRectF);
            //画盒子里的分割线
            //每个盒子的分割线上限比盒子内边框格数少1格
            for (int j = 0; j < part; j++) {
                float lineLeft = left + itemWidth * (j + 1f);
                canvas.drawLine(lineLeft, 2, lineLeft, 2 + itemHeight, paint);
                //画每个文字框
                textRectF = new RectF(lineLeft, 2, lineLeft + itemWidth, bottom);
                textRectFList.add(textRectF);
            }
        }

        for (int i = 0; i < textList.size(); i++) {
            if (textList.get(i) != null) {
                RectF textFrame = textRectFList.get(i);
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                // Standard vertical-centring formula: baseline = (cell top + cell bottom - metrics
                // bottom - metrics top) / 2.
                int baseline = (int) ((textFrame.bottom + textFrame.top
                        - fontMetrics.bottom - fontMetrics.top) / 2);
                canvas.drawText(textList.get(i),
                        textFrame.centerX(), baseline + 10, textPaint);// 下移10px,文字效果更佳
            }
        }
    }

    /**
     * 录入软键盘按键数据
     *
     * @param num
     */
    public void inputKeyString(String num) {
        // Replaces the whole input with one entry per character, up to cellCount characters.
        // Empty input leaves the current text unchanged.
        if (StringUtils.isEmpty(num)) return;
        textList.clear();
        for (int i = 0; i < num.length() && i < cellCount; i++) {
            textList.add(String.valueOf(num.charAt(i)));
        }
        invalidate();
    }

    /***
     * 录入软键盘数字键数据
     *
     * @param keyCode
     */
    public void inputKeyCode(int keyCode) {
        // A "DEL" result removes the last character if there is one. "ENTER" changes nothing. Any
        // other non-null key string is appended only while cells remain free. Every path redraws.
        String keyStr = KeyCodeUtils.keyCodeToKeyString(keyCode);
        if ("DEL" == keyStr) {//删除
            if (textList.size() > 0) {
                textList.remove(textList.size() - 1);
            }
        } else if ("ENTER" == keyStr) {//换行

        } else {
            if (keyStr != null && textList.size() < cellCount) {
                textList.add(keyStr);
            }
        }
        invalidate();
    }

    /**
     * Recomputes the cell sizes against the current width right away, so the next draw uses the
     * new count. Old text is cleared because it may no longer fit.
     */
    public void setCellCount(int cellCount) {
        this.cellCount = cellCount;
        getItemSize();
        textList.clear();
        invalidate();
    }


    /**
     * Joins the stored characters in cell order, for example ["1","2","3"] becomes "123".
     */
    public String getInputString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < textList.size(); i++) {
            sb.append(textList.get(i));
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {

        // Every tap toggles the soft keyboard: it shows if hidden and hides if shown.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制显示或者关闭系统键盘
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }
}
