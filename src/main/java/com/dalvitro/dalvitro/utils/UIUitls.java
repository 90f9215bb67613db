/*
 * Static helpers with no required call order: toasts, resource lookups and dp/px conversion
 * through the application context from BaseApplication, price and id formatting, JSON parsing into
 * strings and CreditsModule, CODE_128 barcode bitmaps, saving a download to disk, share and dial
 * intents, and string reshaping that wraps matched parts in HTML font tags. The only shared state
 * is the static barcodeFormat read by creatBarcode.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.CreditsModule;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIUitls {
	
	 /**
	  * Opaque ARGB colours (alpha 0xff) used for barcode bars and gaps.
	  */
	 private static final int BLACK = 0xff000000;
	    private static final int WHITE = 0xffffffff;
	    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;


	/**
	 * The literal 0 is Toast.LENGTH_SHORT.
	 */
	public static void showToast(String string) {
		Toast.makeText(BaseApplication.getContext(), string, 0).show();
	}

	public static void showLongToast(String string) {
		Toast.makeText(BaseApplication.getContext(), string, Toast.LENGTH_LONG).show();
	}
	
	public static void showToast(int resId) {
		Toast.makeText(BaseApplication.getContext(), getString(resId), 0).show();
	}
	
	public static Resources getResource() {
		return  BaseApplication.getContext().getResources();
	}

	public static String getString(int resId) {
		return getResource().getString(resId);
	}

	/**
	 * Adding 0.5 before the int cast rounds half up for positive values: dip 10 at density 2.75
	 * gives 27.5 + 0.5 = 28.0, so 28.
	 */
	public static int dip2px(int dip) {
		float density = getResource().getDisplayMetrics().density;
		return (int) (dip * density + 0.5);
	}

	public static int px2dip(int px) {
		float density = getResource().getDisplayMetrics().density;
		// Same rounding in reverse: px 100 at density 3 gives 33.33 + 0.5, truncated to 33.
		return (int) (px / density + 0.5);
	}
	//产品直冲展示的价格
	public static String credisNumber(int credis){
		// Input is in hundredths: 1999 becomes "=$19.99" and 5 becomes "=$0.05".
		float amount = credis / 100f;
		DecimalFormat format = new DecimalFormat("0.00");
		return "=$" + format.format(amount);
	}
	//直冲展示的id
	public static String PaymentIds(JSONArray cardProductList){
		String cardStrId = null;
		try {
			if (cardProductList.length()> 0) {
				// The loop runs once, so only element 0's "id" is returned; an empty array or a
				// JSONException leaves the result null.
				for (int i = 0; i < 1; i++) {
					cardStrId = cardProductList.getJSONObject(i).getString("id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cardStrId;
	}
	public static Bitmap creatBarcode(String contents, int viewWidth, int viewHeight) {
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix result = null;
		try {

			// A failed encode returns null, so callers must check the bitmap before use.
			result = writer.encode(contents, barcodeFormat, viewWidth, viewHeight);
		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}
		// Sizes come from the matrix rather than the requested view size, so the bitmap follows
		// whatever ZXing produced.
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			// Pixels are row-major: index y * width + x, the layout setPixels expects with stride
			// width.
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}




	////////字符解析
	public static List<String> getListBody(String result){
		List<String> list = new ArrayList<>();
		try {
			JSONObject jsonObject = new JSONObject(result);
			JSONArray message = jsonObject.getJSONArray("portugal");//取里边的语言包数据
			for (int i = 0; i < message.length(); i++) {
				// Messages added before a malformed element stay in the list; invalid JSON or a
				// missing "portugal" array yields an empty list, never null.
				list.add(message.getJSONObject(i).getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
			return list;
	}

	public static boolean writeResponseBodyToDisk(ResponseBody body,Context context) {
		try {
			ContextWrapper cw = new ContextWrapper(context);
			File directory = cw.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
			// Every call writes to the same download.pdf in the app's external Music directory,
			// replacing the previous file.
			File futureStudioIconFile = new File(directory, "download.pdf");

			InputStream inputStream = null;
			OutputStream outputStream = null;

			try {
				byte[] fileReader = new byte[4096];

				body.contentLength();

				inputStream = body.byteStream();
				outputStream = new FileOutputStream(futureStudioIconFile);

				// Copies in 4096-byte chunks until read returns -1 at end of stream.
				while (true) {
					int read = inputStream.read(fileReader);

					if (read == -1) {
						break;
					}

					outputStream.write(fileReader, 0, read);
				}

				outputStream.flush();

				return true;
			} catch (IOException e) {
				Log.e("e", e.toString());
				return false;
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}

				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (IOException e) {
			return false;
		}
	}
	
	// 将返回的Json转换成CreditsModule
	public static CreditsModule JSONObjectString(String result) {
		CreditsModule creditsModule = new CreditsModule();
		try {
			JSONObject jsonObject = new JSONObject(result);
			// Fields are set in order, so if "overduePoints" is missing the module keeps the
			// points already set; invalid JSON returns a module with neither set.
			creditsModule.setPoints(jsonObject.getInt("points"));
			creditsModule.setOverduePoints(jsonObject.getInt("overduePoints"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return creditsModule;
	}


	public static void shareFile(Context context, String url) {
		// Null or empty paths do nothing; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
		// the chooser.
		if (!TextUtils.isEmpty(url)) {
			checkFileUriExposure();
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(url)));
			intent.setType("*/*");
			context.startActivity(Intent.createChooser(intent, "分享"));
		}
	}

	public static void shareFileText(Context context, String url) {
		if (!TextUtils.isEmpty(url)) {
			checkFileUriExposure();
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(url)));
			intent.setType("*/*");
			context.startActivity(Intent.createChooser(intent, "分享"));

		}
	}
	public static void filterByPackageName(Context context, Intent intent, String prefix) {
		List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
		for (ResolveInfo info : matches) {
			// Only the package name is lowercased, so a prefix with capitals never matches; the
			// first match wins and no match leaves the intent unchanged.
			if (info.activityInfo.packageName.toLowerCase().startsWith(prefix)) {
				intent.setPackage(info.activityInfo.packageName);
				return;
			}
		}
	}

	public static String urlEncode(String s) {
		try {
			// Form encoding: "a b&c" becomes "a+b%26c".
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.wtf("", "UTF-8 should always be supported", e);
			return "";
		}
	}

	private static void checkFileUriExposure() {
		// Replaces the process-wide StrictMode VM policy with a newly built one, on API 18 and
		// above only.
		if (Build.VERSION.SDK_INT >= 18) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
			builder.detectFileUriExposure();
		}
	}
	
	//将首个字母转化为小写字母
	public static String toLowerCaseFirstOne(String s){
		// s must be non-null and non-empty, since charAt(0) is read first.
		if(Character.isLowerCase(s.charAt(0))){
			return s; 
		}else{
			return (new StringBuilder()).append(Character.toLowerCase(s.charAt(0))).append(s.substring(1)).toString();			
		}		
	}
	//将首个字母转化为大写字母
	public static String toUpperCaseFirstOne(String s){
		if(s == null || s.equals("")){
			return "";
		}
		if(Character.isUpperCase(s.charAt(0))){
			return s; 
		}else{
			return (new StringBuilder()).append(Character.toUpperCase(s.charAt(0))).append(s.substring(1)).toString();			
		}		
	}
	
	public static String getDescriptionHtml(String description){
		// Each ';'-separated segment loses its spaces and gets a capital first letter, e.g.
		// "color: red;size: xl" becomes "Color:red;Size:xl".
		String[] split = StringUtils.split(description, ";");
		for (String string : split) {
			description = description.replace(string, toUpperCaseFirstOne(string.replace(" ", "")));
		}
		try {
			// Matches a ':' value ending in ';', so the last segment without a trailing ';' is not
			// wrapped; the example then becomes "Color <font color='#999999' >:red,
			// </font>Size:xl".
			Pattern pattern=Pattern.compile(":[\\w|\\d|\\-|\\(|\\)|\\.]+;");
			Matcher matcher=pattern.matcher(description);
			while(matcher.find()) {
				description = description.replace(matcher.group(),  " <font color='#999999' >" +matcher.group()+"</font>");
			}
			description = description.replace(";", ", ").replace("(", " ").replace(")", "");
		} catch (Exception e) {
			return description;
		}
		
		
		return description;
	}
	
	/** 
     * 将字符串中的每个单词的第一个字符转换为大写字母。 
     * @param s 
     * @return 
     */  
    public static String getConvert(String s){  
        // Whitespace runs collapse to one space and the rest of each word is lowercased: "hELLO
        // wORLD" gives "Hello World"; a leading blank token is skipped.
        String[] words = s.split("\\s+");   
        /** 使用该类是因为字符串的本质是不变量，而StringBuffer是可变的，节省空间*/   
        StringBuffer output = new StringBuffer();  
        for (String word : words) {  
            if (word.isEmpty()) {
                continue;
            }
            String first = word.substring(0, 1);  
            String after = word.substring(1);  
            output.append(first.toUpperCase() + after.toLowerCase() + " ");  
        }  
        return output.toString().trim();  
    } 

	public static String getCountryZipCode(Context context) {
		// Returns an empty string for any context; the argument is not read.
		return "";
	}
	public static String byteToString(byte[] data) {

		// The text ends at the first zero byte, or the whole array when there is none: {0x41,
		// 0x42, 0, 0x43} decodes as GBK to "AB".
		int retLength = data.length;
		for(int i = 0; i < data.length; ++i)
		{
			if(data[i] == 0)
			{
				retLength = i;
				break;
			}
		}
		byte[] retData = new byte[retLength];
		Arrays.fill(retData, (byte) 0);
		System.arraycopy(data, 0, retData, 0, retLength);//截取有用的字符
		try {
			return   new String(retData , "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
	public static String matcherSearchTitle(String newStr, String sampleKeyword) {

		// 关键字按字面匹配，不作为正则表达式
		String fff = "(?i)" + Pattern.quote(sampleKeyword);
		StringBuffer sb = new StringBuffer();

		// Matching ignores case and keeps the original casing: "Red dress" with keyword "RED"
		// gives "<font color=\"#222222\">Red</font> dress"; an empty keyword matches at every
		// position.
		Pattern patter = Pattern.compile(fff);
		Matcher findMatcher = patter.matcher(newStr);

		while (findMatcher.find()) {
			// quoteReplacement stops '$' or '\' in the matched text from being read as group
			// references.
			findMatcher.appendReplacement(sb, Matcher.quoteReplacement("<font color=\"#222222\">" + findMatcher.group() + "</font>"));
		}

		findMatcher.appendTail(sb);
		return sb.toString();
	}

	/** Opens the dialer with the number filled in (the user places the call). */
	public static void startDialPhone(Context context, String phoneNumber) {
		// A null context or empty number returns without starting anything.
		if (context == null || TextUtils.isEmpty(phoneNumber)) return;
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
