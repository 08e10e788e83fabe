/*
 * Builds and drives the screen that hosts an embedded web page. inflateViews creates the layout
 * and caches its title bar, progress bar, background and web view. setupPage then reads the host's
 * WebViewModel to set the status bar, the four title buttons, the title bar layout and the web
 * view's clients and JavaScript bridge. The host is the shared source of context, activity, model
 * and URL, and the target for published messages. Calls must run in order: inflateViews before
 * setupPage or any other view method, because each one dereferences the cached views, and
 * destroyWebView last, to tear down the web view and unregister the download receiver.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeChromeClient;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsCallInterface;
import com.meituan.android.bus.external.web.jsbridge.UrlInterceptClient;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.DownloadListenerImpl;
import com.meituan.android.bus.external.web.utils.StatusBarHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one host and the views found in its inflated layout. Every view field stays null until
 * inflateViews runs, and webView becomes null again after destroyWebView.
 */
public class WebViewContainer {

    /**
     * Supplies context, activity, model and URL, receives resize messages through publish, and is
     * handed to every web client and the download listener created in initWebView.
     */
    private ISuperWebHost host;

    private View rootView;//inflated view.

    /**
     * Title bar container. Its id is the anchor that places the web view below the title, and its
     * top margin is shifted under a translucent status bar.
     */
    private View titleBody;
    private ImageView titleShadow;
    private ImageView titleIcon;
    private TextView titleText;
    /**
     * Each of the four title buttons is paired with the TitleBarParams config of the same position
     * (LL, LR, RL, RR) in setupPage and bindTitleButtons.
     */
    private TitleButton leftLeftButton;
    private TitleButton leftRightButton;
    private TitleButton rightLeftButton;
    private TitleButton rightRightButton;

    private ProgressBar progressBar;

    private BridgeWebView webView;

    /**
     * Only assigned by addDevFrame when debugging is enabled. It stays null otherwise, which is
     * what applyTitleBarParams checks before writing the URL.
     */
    private FrameLayout devFrame;
    /**
     * Kept as a field so destroyWebView can reach its receiver and unregister it.
     */
    private DownloadListenerImpl downloadListener;

    private ImageView backgroundView;

    transient Activity activity;
    transient String defaultTag = new String("a");
    transient String defaultName = new String("a");

    /**
     * Only stores the host. No view exists until inflateViews is called.
     */
    WebViewContainer(ISuperWebHost host){
        this.host=host;

    }

    View getRootView(){
        return rootView;
    }

    /**
     * Inflates with a null parent, so the returned root is not attached anywhere and the caller
     * must add it to a window or container. The view fields are filled here but not configured.
     */
    View inflateViews(){
        rootView=
                View.inflate(host.getContext(), R.layout.bus_web_layout,null);
         leftLeftButton =rootView.findViewById(R.id.ll_btn);

         leftRightButton =rootView.findViewById(R.id.lr_btn);

         rightLeftButton =rootView.findViewById(R.id.rl_btn);

         rightRightButton =rootView.findViewById(R.id.rr_btn);

         titleText =rootView.findViewById(R.id.tv_title);

         titleIcon =rootView.findViewById(R.id.iv_title);

        titleShadow =rootView.findViewById(R.id.iv_titleshadow);

        progressBar =rootView.findViewById(R.id.pb_web_progress);

        backgroundView =rootView.findViewById(R.id.bg);

        titleBody = rootView.findViewById(R.id.title_body);

        webView =rootView.findViewById(R.id.webview);
        return rootView;
    }


    /**
     * applyStatusBar runs first and may change titleBody and progressBar margins, so inflateViews
     * must already have run. Each button then receives the text, icon resource and listener of its
     * config.
     */
    void setupPage() {
        WebViewModel vm=host.getWebViewModel();
        applyStatusBar(vm);

        TitleBarParams barParams=vm.getTitleBarParams();
        leftLeftButton.setPending(barParams.getLLBtnParam().text,
                barParams.getLLBtnParam().iconRes,
                barParams.getLLBtnParam().listener,true);

        leftRightButton.setPending(barParams.getLRBtnParam().text,
                barParams.getLRBtnParam().iconRes,
                barParams.getLRBtnParam().listener,true);

        rightLeftButton.setPending(barParams.getRLBtnParam().text,
                barParams.getRLBtnParam().iconRes,
                barParams.getRLBtnParam().listener,true);

        rightRightButton.setPending(barParams.getRRBtnParam().text,
                barParams.getRRBtnParam().iconRes,
                barParams.getRRBtnParam().listener,true);
         // The title bar is applied before addDevFrame. On this first pass devFrame is still null,
         // so the URL label only gets its text on a later applyTitleBarParams call.
         applyTitleBarParams();
        initWebView();
        if (DebugConfigHelper.getInstance(host.getContext()).isDebugEnabled()){
            addDevFrame();
        }


    }

    private void initWebView() {
        // setAcceptThirdPartyCookies exists from API 21 (Lollipop). Older versions skip it and
        // keep the platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new UrlInterceptClient(host));
        webView.setWebChromeClient(new BridgeChromeClient(host));
        // The page's JavaScript reaches JsCallInterface through the global object named
        // NewWebViewJavascriptBridge.
        webView.addJavascriptInterface(new JsCallInterface(host),"NewWebViewJavascriptBridge");
        downloadListener=new DownloadListenerImpl(host);
        webView.setDownloadListener(downloadListener);
        // Each size change becomes one published message. For example, shrinking from 1080x1920 to
        // 1080x1200 publishes
        // {"action":"resize","from":{"width":1080,"height":1920},"to":{"width":1080,"height":1200}}.
        webView.setResizeListener(new BridgeWebView.ResizeListener() {
            @Override
            public void onResize(int newW, int newH, int oldW, int oldH) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("action", "resize");
                    //oldSize
                    JSONObject o = new JSONObject();
                    o.put("width", oldW);
                    o.put("height", oldH);
                    JSONObject n = new JSONObject();
                    n.put("width", newW);
                    n.put("height", newH);
                    jsonObject.put("from", o);
                    jsonObject.put("to", n);
                    host.publish(jsonObject);
                } catch (JSONException e) {
                    // should not happen.
                }
            }
        });

        // A transparent web view lets the root view's background drawable or color, set in
        // applyTitleBarParams, show through the page.
        if (host.getWebViewModel().getPageParams().isTransparentWeb()){
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adds one TextView with 10 px padding as child 0 of the debug frame. applyTitleBarParams
     * later fills it with the host URL through getChildAt(0).
     */
    private void addDevFrame() {
        devFrame=rootView.findViewById(R.id.fl_dev);
        TextView t=new TextView(rootView.getContext());
        t.setPadding(10,10,10,10);
        devFrame.addView(t);
    }

    /**
     * 根据标题栏params配置标题栏。
     */
    void applyTitleBarParams() {
        WebViewModel vm=host.getWebViewModel();
        final TitleBarParams titleBarParams =vm.getTitleBarParams();
        // Resets the title bar, shadow and progress bar to visible and hides three buttons, so
        // every mode branch below starts from the same state. bindTitleButtons at the end then
        // decides the final button visibility.
        showLoadingState();
        View webOrigin = rootView.findViewById(R.id.webview);
        ((RelativeLayout.LayoutParams)webOrigin.getLayoutParams()).addRule(RelativeLayout.BELOW, 0);
        // addRule(BELOW, 0) clears any earlier anchor, so the web view starts at the top. Only the
        // normal-title branch adds the anchor back, which keeps repeated calls from leaving a
        // stale rule.
        webOrigin.setLayoutParams(webOrigin.getLayoutParams());

        // Only the first matching mode applies. If none matches, the title stays visible but the
        // web view is not placed below it, so the title sits over the page, as it also does in the
        // translucent mode.
        if(titleBarParams.isNormalTitle()){
            //改变网页容器的位置。
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)webOrigin.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW,titleBody.getId());
            webOrigin.setLayoutParams(lp);
        }else if (titleBarParams.isNoTitle()){ //全屏沉浸式的话不显示标题栏, 进度条也不显示
            hideTitleBar();
        }else if (titleBarParams.isOnlyNoTitle()){ //沉浸式,但是显示 progressbar
            hideTitleShadowAndBody();
        }else if (titleBarParams.isTranslucentTitle()){//半透明的标题栏
            titleShadow.setVisibility(View.GONE);
        }

       //进度条的显示
        progressBar.setVisibility(titleBarParams.isShowProgressBar()? View.VISIBLE:View.GONE);
        // The progress drawable is always replaced from the resource id in the params, whatever
        // the visibility chosen just above.
        progressBar.setProgressDrawable(host.getContext().getResources().getDrawable(titleBarParams.getProgressDrawableResId()));

        // A height of zero or less keeps the layout's own title height. A positive value is in dp
        // and is converted to pixels by DisplayUtils.
        if (titleBarParams.getTitleBarHeight()>0){
            //改变标题栏高度
            ViewGroup.LayoutParams lp = titleBody.getLayoutParams();
            lp.height = DisplayUtils.dpToPx(host.getContext(), titleBarParams.getTitleBarHeight());
            titleBody.setLayoutParams(lp);
        }

         //设置标题
        titleText.setText(titleBarParams.getTitleText());
        // A color of 0 counts as unset, so fully transparent black cannot be applied here, and the
        // background keeps its earlier color.
        if(titleBarParams.getTitleBackgroundColor()!=0){

            backgroundView.setBackgroundColor(titleBarParams.getTitleBackgroundColor());
        }
        // The listener is read from the params at click time, not when it is bound, so a listener
        // set later on the same TitleBarParams object still fires. A null listener makes the click
        // a no-op.
        titleBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(titleBarParams.getOnTitleBarClickListener()!=null)
                    titleBarParams.getOnTitleBarClickListener().onClick2();
            }
        });

        // A background drawable takes priority over the background color, and a color of 0 counts
        // as unset.
        PageParams pageParams=vm.getPageParams();
        //绑定背景颜色
        if (pageParams.getBackgroundDrawable()!=null){
            rootView.setBackground(pageParams.getBackgroundDrawable());
        }else{//如果没有设置背景图片,就看是否设置背景色。
            if (pageParams.getBackgroundColor()!=0){//设置了背景颜色。
                rootView.setBackgroundColor(pageParams.getBackgroundColor());
            }
        }
        //error text
        rootView.findViewById(R.id.webview).setVisibility(pageParams.isMaskViewShow()?View.GONE:View.VISIBLE);
        // The mask and the web view get opposite visibilities from the same flag, so exactly one
        // of them shows.
        rootView.findViewById(R.id.mask).setVisibility(pageParams.isMaskViewShow()?View.VISIBLE:View.GONE);
        rootView.findViewById(R.id.mask).setOnClickListener(pageParams.getMaskViewClickListener());

        ((TextView)rootView.findViewById(R.id.text1)).setText(pageParams.getErrorText());

        // Bound last so that each button's own visible flag overrides the hiding done by
        // showLoadingState.
        bindTitleButtons();
        if (devFrame!=null){
            ((TextView)devFrame.getChildAt(0)).setText(host.getUrl());
        }

    }

    /**
     * 绑定title button
     */
    void bindTitleButtons() {

        // For each button, an icon object wins. Otherwise a non-empty text or url goes to
        // bindIconOrLabel. Otherwise the content is left unchanged. The listener and visibility
        // are set in every case, so a button can become visible with its earlier content.
        TitleBarParams titleBar =host.getWebViewModel().getTitleBarParams();
        final TitleButton.ButtonConfig ll = titleBar.getLLBtnParam();

        if (ll.icon!=null){
            leftLeftButton.showIcon(ll.icon,ll.listener);
        }else if (hasButtonText(ll)){
            leftLeftButton.bindIconOrLabel(ll.text, ll.url);
        }

        leftLeftButton.setListener(ll.listener);
        leftLeftButton.setVisibility(!ll.visible? View.GONE:View.VISIBLE);

        final TitleButton.ButtonConfig lr = titleBar.getLRBtnParam();

        if (lr.icon!=null){
            leftRightButton.showIcon(lr.icon,lr.listener);
        }else if (hasButtonText(lr)){
            leftRightButton.bindIconOrLabel(lr.text, lr.url);
        }
        leftRightButton.setListener(lr.listener);
        leftRightButton.setVisibility(!lr.visible? View.GONE:View.VISIBLE);

        final TitleButton.ButtonConfig rl = titleBar.getRLBtnParam();

        if (rl.icon!=null){
            rightLeftButton.showIcon(rl.icon,rl.listener);
        }else if (hasButtonText(rl)){
            rightLeftButton.bindIconOrLabel(rl.text, rl.url);
        }
        rightLeftButton.setListener(rl.listener);
        rightLeftButton.setVisibility(!rl.visible? View.GONE:View.VISIBLE);

        final TitleButton.ButtonConfig rr = titleBar.getRRBtnParam();

        if (rr.icon!=null){
            rightRightButton.showIcon(rr.icon,rr.listener);
        }else if (hasButtonText(rr)){
            rightRightButton.bindIconOrLabel(rr.text, rr.url);
        }

        rightRightButton.setListener(rr.listener);
        rightRightButton.setVisibility(!rr.visible? View.GONE:View.VISIBLE);
    }

    /**
     * True when either url or text is non-empty. TextUtils.isEmpty treats null as empty, so a
     * config with both fields null yields false.
     */
    private boolean hasButtonText(TitleButton.ButtonConfig buttonConfig) {
        return !TextUtils.isEmpty(buttonConfig.url)||!TextUtils.isEmpty(buttonConfig.text);
    }

    /**
     * The left-left button is not hidden here. It keeps its current visibility until
     * bindTitleButtons applies its flag.
     */
    private void showLoadingState() {
        leftRightButton.setVisibility(View.GONE);
        rightRightButton.setVisibility(View.GONE);
        rightLeftButton.setVisibility(View.GONE);
        titleIcon.setVisibility(View.GONE);
        titleBody.setVisibility(View.VISIBLE);
        titleShadow.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Used in full immersive mode, where the progress bar is hidden as well.
     */
    private void hideTitleBar() {
        titleBody.setVisibility(View.GONE);
        titleShadow.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Unlike hideTitleBar, this leaves the progress bar as it is, so the immersive mode can still
     * show loading progress.
     */
    private void hideTitleShadowAndBody(){
        titleShadow.setVisibility(View.GONE);
         titleBody.setVisibility(View.GONE);

    }
    /**
     * 设置状态栏透明,颜色,文字颜色(明/暗模式)
     * @param model WebViewModel
     */
    private void applyStatusBar(WebViewModel model) {
        // Either translucent flag pushes the title and progress bar below the status bar. Only
        // isTranslucentStatusBar also makes the bar itself transparent, so the compat flag adds
        // the margins alone.
        if (model.getPageParams().isTranslucentStatusBar()||model.getPageParams().isCompatTranslucent()){
            if (model.getPageParams().isTranslucentStatusBar()){
                StatusBarHelper.setTransparentStatusBar(host.getActivity());
            }

            adjustTitleMargins();

        }else if(!TextUtils.isEmpty(model.getPageParams().getStatusBarColor())){
            // Reached only when neither translucent flag is set and a color string is present. Any
            // parse failure, such as an unknown color name, falls back to #333333.
            try {
                StatusBarHelper.setStatusBarColor(host.getActivity(),Color.parseColor(model.getPageParams().getStatusBarColor()));
            }catch (Exception e){
                StatusBarHelper.setStatusBarColor(host.getActivity(),Color.parseColor("#333333"));
            }

        }

          // The mode is applied independently of the color branch above. Any value other than
          // "dark" or "light", including null, leaves the mode unchanged, and the literal-first
          // equals avoids a null dereference.
          if ("dark".equals(model.getPageParams().getStatusBarMode())){
              StatusBarHelper.setDarkMode(host.getActivity());

          }else if ("light".equals(model.getPageParams().getStatusBarMode())){
              StatusBarHelper.setLightMode(host.getActivity());

          }


    }

    /**
     * Both views get the status bar height as their top margin. For example, a 72 px status bar
     * sets topMargin to 72 on the title and on the progress bar. Both layout params must be
     * MarginLayoutParams, or the casts throw.
     */
    private void adjustTitleMargins() {
        Context context=host.getContext();
        int statusBarHeight=StatusBarHelper.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) titleBody.getLayoutParams();
        mlp.topMargin = statusBarHeight;
        titleBody.setLayoutParams(mlp);

        ViewGroup.MarginLayoutParams progressParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        progressParams.topMargin = statusBarHeight;
        progressBar.setLayoutParams(progressParams);
    }


    /**
     * removeView detaches the web view from the root when it is a direct child, before it is
     * destroyed. Setting the field to null makes a second call skip this block, and getWebView
     * then returns null.
     */
    void destroyWebView() {
        if(webView!=null){
            if(rootView!=null){
                ((ViewGroup)rootView).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        // 在退出的时候注销广播接受者
        if(downloadListener != null && downloadListener.isReceiverRegistered()){
            // Guarded by isReceiverRegistered, so nothing is unregistered when no receiver was
            // registered.
            host.getContext().getApplicationContext().unregisterReceiver(downloadListener.getReceiver());
        }
    }

    /**
     * Fires the left-left button's listener from code. Sound effects are switched off for the
     * programmatic click and restored only when they were on before, so the button's setting is
     * left as it was found.
     */
    void clickLeftButton() {
        if(leftLeftButton.isSoundEffectsEnabled()) {
            leftLeftButton.setSoundEffectsEnabled(false);
            leftLeftButton.performClick();
            leftLeftButton.setSoundEffectsEnabled(true);
        }else
            leftLeftButton.performClick();
    }

    WebView getWebView(){
        return webView;
    }

    /**
     * The null check lets this run before inflateViews. Progress and visibility both come from the
     * current TitleBarParams, so callers update the model first and then call this method.
     */
    void updateProgress() {
        if(progressBar == null)
            return;

        TitleBarParams titleBar = host.getWebViewModel().getTitleBarParams();
        progressBar.setProgress(titleBar.getProgress());
        progressBar.setVisibility(titleBar.isShowProgressBar() ? View.VISIBLE : View.GONE);

    }



    /**
     * Implemented by the listener that TitleBarParams returns. onClick2 runs when the title body
     * is clicked and a listener is set.
     */
    public interface TitleBarClickListener{
        void onClick2();
    }

    public static int measureDummy() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static Object dummyObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    private Object dummyViewResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    private static int dummyTimestamp() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static Object dummyObjectTwo() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    public void warmUpDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void warmUpStaticViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    Object dummyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    int measureDummyInt() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void createDummyLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    public static void createDummyDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static int dummyView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }
}
