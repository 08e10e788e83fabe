/*
 * Keeps the bus app's city settings in public static fields and derives the bus name and tag from
 * the city pinyin. setCityConfig first lets loadCityConfig fill the fields from a stored JSON
 * preference or a bundled asset, and applies its own arguments only when that returns false. Until
 * one of them runs, cityBusName and cityTag hold the values derived from an empty pinyin, so they
 * should be read only after setCityConfig.
 */
package com.meituan.android.bus.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;
import com.meituan.android.bus.utils.helpers.AssetTextReader;
import com.meituan.android.bus.utils.helpers.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公车app的城市配置类
 *
 */
public final class CityConfig {

    public static final String HOST = "transit.example";
    /**
     * BASE_URL is HOST with the https scheme prefixed, joined once when the class is initialized.
     */
    public static final String BASE_URL = "https://" + HOST;
    /**
     * The preference key loadCityConfig reads the city JSON from.
     */
    public static final String FLAVOR_CONFIG_KEY = "flavor_config";

    // 城市配置
    public static int cityId;
    public static String cityName = "";
    public static String cityPinyin = "";
    /**
     * Static initializers run in text order, so cityBusName and cityTag are computed while
     * cityPinyin is still empty, giving "bus" and "bus_". They change only when setCityConfig or
     * loadCityConfig recomputes them.
     */
    public static String cityBusName = cityPinyin + "bus";
    public static String testFlavor = "bustest";
    public static String cityTag = "bus_" + cityPinyin;

    /**
     * TAB_STYLE_TWO is a compile-time constant, so this forward reference is inlined as 2. It is
     * legal even though the constant is declared on the next line.
     */
    public static int homePageTabStyle = CityConfig.TAB_STYLE_TWO;
    public static final int TAB_STYLE_ONE = 1;public static final int TAB_STYLE_TWO = 2;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat defaultFormat = new SimpleDateFormat();

    // 禁止实例化
    private CityConfig() {
    }

    /**
     * 首页tab样式是否不是样式二
     *
     * @return 首页tab样式不为样式二时返回true
     */
    public static boolean isAlternateTabStyle() {
        // Starts true, so any style other than 2 counts as alternate.
        boolean result = true;
        try {
            // Turning the int into a decimal string and back gives the same value, for example 2
            // -> "2" -> 2. result therefore becomes false exactly when the style equals
            // TAB_STYLE_TWO.
            if (Integer.parseInt("" + homePageTabStyle) == TAB_STYLE_TWO) {
                result = false;
            }
        } catch (NumberFormatException ignored) {
        }
        return result;
    }

    /**
     * 获取当前的版本名称
     *
     * @param context 应用上下文
     * @return 当前版本名称
     */
    public static String getVersionName(Context context) {
        // null check
        if (context == null) {
            return "";
        }

        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no extra package details. Any Throwable, such as the package not
            // being found, is swallowed and leaves packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable ignored) {
            // do nothing
        }

        // Falls back to the empty string when the lookup failed, matching the null-context case.
        return packageInfo != null ? packageInfo.versionName : "";
    }

    /**
     * 设置城市配置
     *
     * @param cityId           城市id
     * @param cityName         城市名字
     * @param cityPinyin       城市拼音
     * @param homePageTabStyle 首页tab样式
     */
    public static void setCityConfig(int cityId, String cityName, String cityPinyin, int homePageTabStyle) {
        // A loaded configuration takes precedence, so the arguments are ignored whenever
        // loadCityConfig returns true.
        if (loadCityConfig()) {
            // 已经从配置中加载过了, 不再使用传入的参数
            return;
        }
        CityConfig.cityId = cityId;
        CityConfig.cityName = cityName;
        CityConfig.cityPinyin = cityPinyin;
        // Derived fields are recomputed after cityPinyin is set. For example, "beijing" gives
        // cityBusName "beijingbus" and cityTag "bus_beijing".
        CityConfig.cityBusName = CityConfig.cityPinyin + "bus";
        CityConfig.cityTag = "bus_" + CityConfig.cityPinyin;
        CityConfig.homePageTabStyle = homePageTabStyle;
    }

    /**
     * 是否是测试渠道
     *
     * @return 是否测试渠道
     */
    public static boolean isTestFlavor() {
        // testFlavor is public and non-final. This returns true while it still holds its initial
        // value and false once it is reassigned to anything else.
        return "bustest".equals(testFlavor);
    }

    /**
     * 判断是否从缓存或asset中加载城市配置
     *
     * @return 是否加载缓存或asset中的城市配置
     */
    public static boolean isCityMatch() {
        // Compares two fixed literals, so every call gives the same answer. Because the literals
        // differ, it returns false, which makes loadCityConfig return false and setCityConfig
        // apply its arguments.
        return TextUtils.equals("yinchuan", "cjgj");
    }

    /**
     * 从缓存中加载城市配置信息, 缓存为空时读取asset中的默认配置
     *
     * @return 是否已加载
     */
    private static boolean loadCityConfig() {
        if (isCityMatch()) {
            // A stored preference wins. An empty or missing value falls back to the bundled
            // default asset.
            String flavorConfigJson = PrefsHelper.get(AppContextHolder.getContext(), FLAVOR_CONFIG_KEY, "");
            if (TextUtils.isEmpty(flavorConfigJson)) {
                flavorConfigJson = AssetTextReader.readAssetAsString(AppContextHolder.getContext(), "default_flavor_config.json");
            }

            try {
                JSONObject flavorConfigJsonObj = new JSONObject(flavorConfigJson);
                // getInt and getString throw JSONException when a key is missing or has the wrong
                // type. Fields assigned before the failing key keep their new values; for example,
                // cityId may already be set when cityName is missing.
                cityId = flavorConfigJsonObj.getInt("cityId");
                cityName = flavorConfigJsonObj.getString("cityName");
                cityPinyin = flavorConfigJsonObj.getString("cityPinyin");
                homePageTabStyle = flavorConfigJsonObj.getInt("homePageTabStyle");
                // Derived names are rebuilt from the freshly parsed pinyin, so they stay
                // consistent with it.
                cityBusName = cityPinyin + "bus";
                cityTag = "bus_" + cityPinyin;
                return true;
            } catch (JSONException ignored) {
                // 配置无法解析时结束进程
                Process.killProcess(Process.myPid());
                // Reached only if killProcess returns; the process is normally ended first.
                return false;
            }
        }
        return false;
    }

    /**
     * Instance method of a class whose constructor is private. It builds two labels, formats the
     * time once and returns -1.
     */
    int unusedIndex() {
        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        tempDateFormat.format(new Date());

        TextView tempTextView2 = new TextView(null);
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Static helper: four labels and two formattings, then 0.
     */
    private static int unusedStatus() {
        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        TextView tempTextView2 = new TextView(null);
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        tempDateFormat2.format(new Date());

        TextView tempTextView3 = new TextView(null);
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        TextView tempTextView4 = new TextView(null);
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats the time four times, with dummy1 overwritten once, and builds three labels, then
     * returns 0.
     */
    public static int dummyCount() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        SimpleDateFormat unusedFormatObj = new SimpleDateFormat();
        Date unusedDate = new Date();
        dummy1 = unusedFormatObj.format(unusedDate);
        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);
        SimpleDateFormat tempDateFormat3 = new SimpleDateFormat();
        Date unusedDate3 = new Date();
        String dummy3 = tempDateFormat3.format(unusedDate3);
        TextView firstTempLabel = new TextView(null);
        firstTempLabel.setText("12331");
        firstTempLabel.setTextColor(Color.WHITE);

        TextView secondTempLabel = new TextView(null);
        secondTempLabel.setText("12331");
        secondTempLabel.setTextColor(Color.WHITE);

        TextView thirdTempLabel = new TextView(null);
        thirdTempLabel.setText("12331");
        thirdTempLabel.setTextColor(Color.WHITE);

        return 0;
    }
}
