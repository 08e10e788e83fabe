/*
 * Shows a dialog that asks the signed-in user to accept an agreement text and records the answer
 * per user. The text is a Desc read from a preferences cache, or from a bundled asset JSON when
 * the cache is empty or unreadable. The network refresh in requestAgreement only rewrites that
 * cache, so onViewCreated shows whatever is cached at that moment. Tapping the positive button
 * stores "1" under a key derived from the session's userId and sets the static agreed flag. The
 * negative button only dismisses. onDismiss then calls hasAgreed to choose which
 * PermissionCallback method to run, and a static logout listener clears the in-memory flag.
 */
package com.meituan.android.bus.user;

import am.widget.wraplayout.WrapLayout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.placeholder.SessionManager;
import com.meituan.android.bus.external.web.handler.placeholder.UserSession;
import com.meituan.android.bus.net.BusPortMService;
import com.meituan.android.bus.net.RetrofitClient;
import com.meituan.android.bus.net.SchedulerHolder;
import com.meituan.android.bus.utils.helpers.JsonUtils;
import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.utils.helpers.StreamUtils;
import com.meituan.android.bus.yinchuan.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserAgreementDialog extends com.meituan.android.bus.app.base.BaseDialogFragment {

    /**
     * Exactly one of these methods runs for each dismissal of the dialog, chosen by hasAgreed at
     * that moment.
     */
    public interface PermissionCallback {
        void onAgree();

        void onDisagree();
    }

    @Keep
    public static class Desc implements Serializable {
        public String title;
        public String content;
        public String positiveBtnContent;
        public String negativeBtnContent;
        public List<String> urlContentList;
        public List<String> urlList;
    }

    /**
     * Process-wide flag set by the positive button and cleared by the logout listener. hasAgreed
     * treats it as equal to the persisted "1", so an agreement still counts in this process even
     * when the preference has not been read back.
     */
    public static boolean agreed;

    /**
     * Static so that only one description request is in flight across every dialog instance;
     * requestAgreement disposes the previous one before it subscribes again.
     */
    private static Disposable requestDisposable;
    /**
     * Shared scratch value that each initPrefKey call overwrites. hasAgreed and the positive click
     * both call initPrefKey first, so they read the key for the session that is current at that
     * call.
     */
    private static String prefKey;
    public static final String EMPTY_TEXT = "";

    /**
     * Preference name under which saveDesc stores the latest description as JSON and getDesc reads
     * it back.
     */
    public static final String USER_PERMISSION_CONTENT = "USER_PERMISSION_CONTENT";

    /**
     * May stay null, and both onDismiss branches check for that. It is a plain field, so a
     * fragment that the system recreates starts with no callback until setCallback is called
     * again.
     */
    private PermissionCallback callback;
    transient TextView titleView;
    transient String emptyString = new String("");

    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Button positiveButton;
    transient TextView contentView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long retryInterval = 10L;
    transient Long timeout = 10L;
    transient Context context;
    transient Button negativeButton;
    transient Long pollInterval = 10L;

    static {
        // Clear the in-memory agreement flag when the user logs out.
        SessionManager.getInstance(com.meituan.android.bus.app.base.AppContextHolder.getContext()).
                addListener(new SessionManager.SessionListener() {
                    @Override
                    public void onSessionEvent(SessionManager.SessionEvent event) {
                        // Null events are ignored, so only a real logout event can clear the flag.
                        if (event == null) {
                            return;
                        }
                        if (event.type == SessionManager.EventType.logout) {
                            // Only the in-memory flag is cleared. The persisted "1" stays under
                            // that user's derived key, so if the same user signs in again,
                            // hasAgreed reports true again.
                            agreed = false;
                        }
                    }
                });
    }

    /**
     * Opens user_permission_desc.json from the app assets and parses it with JsonUtils. An
     * IOException is printed and null is returned. The finally block closes the stream whether
     * parsing succeeds or fails.
     */
    private Desc loadDescFromAssets(Context context) {
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open("user_permission_desc.json");
            String json = StreamUtils.readString(inputStream);
            return JsonUtils.fromJson(json, Desc.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after an IOException. The null result makes onViewCreated skip binding
        // entirely.
        return null;
    }

    public void formatDatesD() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private void formatDatesB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static int buildSampleViewsA() {
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context) null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context) null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        TextView textView4 = new TextView((Context) null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView((Context) null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView((Context) null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return 0;
    }

    public static int buildSampleViewsC() {
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context) null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context) null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context) null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    int formatDatesC() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    Object buildSampleViewsI() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int formatDatesThenBuildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    private int buildLabelsBetweenDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    Object buildSampleViewsK2() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    Object buildSampleViewsJ() {
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context) null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context) null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context) null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    private Object buildSingleLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildTwoLabels() {
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        return null;
    }

    static int formatDateTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static Object buildSampleViewsK() {
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context) null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void buildSampleViewsH() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView0 = new TextView((Context) null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context) null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Builds one link label at 14sp. It is kept to a single line with an end ellipsis, so a long
     * label shrinks to fit the wrapping container instead of growing taller.
     */
    private TextView createUrlLink(final String text, final String url) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(14f);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (!TextUtils.isEmpty(EMPTY_TEXT)) {
            textView.setTextColor(Color.parseColor(EMPTY_TEXT));
        }
        textView.setText(text);
        // The URL is captured when the label is built. A click starts WebActivity with it in the
        // "url" extra.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", url);
                view.getContext().startActivity(intent);
            }
        });
        return textView;
    }

    /**
     * The dialog width is the screen width minus 40dp; for example, a 1080px screen at density 3
     * gives 1080 − 120 = 960px. The width and centred gravity are stored in the fragment arguments
     * under "width" and "gravity", so they survive recreation.
     */
    public static UserAgreementDialog newInstance(Context context) {
        Bundle args = new Bundle();
        int width = com.meituan.android.bus.external.web.utils.DisplayUtils.getScreenWidth(context) - com.meituan.android.bus.external.web.utils.DisplayUtils.dpToPx(context, 40.0F);
        args.putInt("width", width);
        args.putInt("gravity", Gravity.CENTER);
        UserAgreementDialog dialog = new UserAgreementDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Fetches the latest agreement description and caches it through saveDesc. It does nothing if
     * the user has already agreed.
     */
    public static void requestAgreement(android.arch.lifecycle.Lifecycle lifecycle) {
        if (hasAgreed()) {
            return;
        }

        // A request that is still running is cancelled first, so two rapid calls cannot both write
        // the cache.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }

        // The request runs on the schedulers supplied by SchedulerHolder. It is auto-disposed by
        // the given lifecycle, so a result that arrives after that scope ends is dropped and never
        // written.
        requestDisposable = RetrofitClient.getInstance(com.meituan.android.bus.app.base.AppContextHolder.getContext())
                .getPortalRetrofit()
                .create(BusPortMService.class)
                .getUserAgreementDesc()
                .compose(SchedulerHolder.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new Consumer<Desc>() {
                    @Override
                    public void accept(Desc desc) throws Exception {
                        saveDesc(desc);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed. The cached or bundled text then stays in use, and the
                    // dialog shows normally.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Any failure while serialising or storing is posted to the crash reporter rather than thrown.
     * This keeps the request's success consumer from failing.
     */
    static void saveDesc(Desc desc) {
        try {
            PrefsHelper.put(com.meituan.android.bus.app.base.AppContextHolder.getContext(), USER_PERMISSION_CONTENT, new Gson().toJson(desc));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Returns false whenever there is no current session, even if agreed is true. With a session,
     * it returns true if either this user's preference holds "1" or the in-memory flag is set. For
     * example, a stored "0" with agreed true still gives true.
     */
    public static boolean hasAgreed() {
        if (!initPrefKey()) {
            return false;
        }

        String value = PrefsHelper.get(com.meituan.android.bus.app.base.AppContextHolder.getContext(), prefKey, "0");
        return "1".equals(value) || agreed;
    }

    // Derives the per-user preference key; empty when there is no current session.
    private static boolean initPrefKey() {
        UserSession session = SessionManager.getInstance(com.meituan.android.bus.app.base.AppContextHolder.getContext()).getSession();
        // Without a session the key is left empty, and the false result makes both callers skip
        // the preference. Otherwise the key comes from EncryptUtils.encrypt applied to
        // session.userId, so each user gets a separate agreement entry.
        prefKey = session == null ? EMPTY_TEXT : com.meituan.android.bus.external.web.utils.EncryptUtils.encrypt(EMPTY_TEXT.getBytes(), session.userId);
        return !TextUtils.isEmpty(prefKey);
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Cached JSON is tried first. A null parse result or any exception falls back to the bundled
     * asset, so it returns null only when the asset also cannot be read.
     */
    public Desc getDesc() {
        Context context = com.meituan.android.bus.app.base.AppContextHolder.getContext();
        String descString = PrefsHelper.get(context, USER_PERMISSION_CONTENT, EMPTY_TEXT);
        Desc desc;
        try {
            desc = JsonUtils.fromJson(descString, Desc.class);
            if (desc == null) {
                desc = loadDescFromAssets(context);
            }
        } catch (Exception e) {
            desc = loadDescFromAssets(context);
        }

        return desc;
    }

    /**
     * The fetch starts when the fragment is created and is tied to its lifecycle. It refreshes the
     * cache for later showings; it does not rebind this dialog's text.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAgreement(getLifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent. All text and listeners are attached later in
        // onViewCreated.
        return View.inflate(getContext(), R.layout.bus_user_permission, null);
    }

    /**
     * The branch is chosen by the recorded state, not by which button was pressed. The negative
     * button, a back press or an outside tap all lead to onDisagree unless agreement was stored. A
     * positive tap with no session also ends in onDisagree, because initPrefKey then fails and
     * nothing is recorded.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (hasAgreed()) {
            if (callback != null) {
                callback.onAgree();
            }
        } else {
            if (callback != null) {
                callback.onDisagree();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null description leaves the layout's default texts in place with no click listeners
        // attached, so neither button does anything.
        Desc desc = getDesc();
        if (desc == null) {
            return;
        }

        ((TextView) view.findViewById(android.support.coreui.R.id.title)).setText(desc.title);
        if (!TextUtils.isEmpty(EMPTY_TEXT)) {
            desc.content = desc.content.replace(EMPTY_TEXT, "\n");
        }
        ((TextView) view.findViewById(android.support.design.R.id.content)).setText(desc.content);
        ((TextView) view.findViewById(R.id.positive)).setText(desc.positiveBtnContent);
        ((TextView) view.findViewById(R.id.negative)).setText(desc.negativeBtnContent);
        // The negative button records nothing. onDismiss therefore reports disagreement, unless an
        // earlier agreement is already stored.
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss is used so that the dialog can still be dismissed after
                // the host has saved its state without throwing.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Agreement is recorded only when a per-user key can be derived. The in-memory
                // flag and the stored "1" are set together before dismissing, so hasAgreed in
                // onDismiss already sees the result.
                if (initPrefKey()) {
                    agreed = true;
                    PrefsHelper.put(com.meituan.android.bus.app.base.AppContextHolder.getContext(), prefKey, "1");
                }
                dismissAllowingStateLoss();
            }
        });

        // Links are built only when both lists are present. Any existing children of the container
        // are removed first, so the container shows only the links from this description.
        if (desc.urlContentList != null && desc.urlList != null) {
            WrapLayout wrapLayout = view.findViewById(R.id.url_container);
            wrapLayout.setVerticalSpacing(com.meituan.android.bus.external.web.utils.DisplayUtils.dpToPx(getContext(), 5.0F));
            wrapLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            wrapLayout.removeAllViews();
            // The loop follows the size of urlContentList and reads urlList at the same index, so
            // urlList must hold at least as many entries as urlContentList. For example, three
            // labels need at least three URLs, and any extra URLs are ignored.
            for (int i = 0; i < desc.urlContentList.size(); i++) {
                wrapLayout.addView(createUrlLink(desc.urlContentList.get(i), desc.urlList.get(i)));
            }
        }
    }
}
