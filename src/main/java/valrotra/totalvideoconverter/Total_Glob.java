/*
 * Holds app-wide static state and fixed listing data that screens read directly, with no
 * instances. Ad unit ids, store links and share text are plain strings. pass_data, videofilepath,
 * mainvideopath, columeindex and btnformate pass values between screens through static fields, so
 * they last only as long as the process. appname1, applogo1 and appurl1 are parallel arrays of
 * eleven entries each, where index i in every array describes the same listing.
 */
package valrotra.totalvideoconverter;

public class Total_Glob {

	public static String InterstitialAd = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String BannerAd = "YOUR_BANNER_AD_UNIT_ID";

	public static String pass_data, videofilepath, mainvideopath;

	public static int columeindex;

	/**
	 * Despite its name, this holds a full Play Store details URL rather than a package id.
	 */
	public static String package_name = "https://play.google.com/store/apps/details?id=com.example.totalvideoconverter";
	public static String app_name = "Total Video Converter";
	public static String share_string = "Hey! Check Out Total Video Converter,"
			+ "Total Video Converter can convert almost any video formats to mpeg4 and h264 videos,"
			+ "including 3gp,mp4,mkv,flv,mpeg,mov,avi!!!";
	public static String account_string = "https://play.google.com/store/apps/developer?id=ExampleStudio";

	// click on mp4 or h264
	public static int btnformate = 1;

	/**
	 * This array is passed to ArrayAdapter, so its length sets the grid's cell count; applogo1 and
	 * appurl1 must be at least as long, or the adapter and the click handler index past their
	 * ends.
	 */
	public static String appname1[] = { "Selfi Photo Maker", "Natural Dual Photo", "Photo Blender",
			"Video Trimmer", "Dual Video", "Anniversary Photo Frame",
			"Mirror Video", "Love Locket", "Voice Changer",
			"Gray Scale Video", "WiFi Hacker" };

	public static String applogo1[] = {
			"https://images.example/logo_selfiphotofrae_128.png",
			"https://images.example/logo_naturaldualphoto_128.png",
			"https://images.example/logo_photoblender_128.png",
			"https://images.example/logo_hdvideotrimmer_128.png",
			"https://images.example/logo_dualvideo_128.png",
			"https://images.example/logo_anniversaryphoto_128.png",
			"https://images.example/logo_mirrorvideo_128.png",
			"https://images.example/logo_lovelocket_128.png",
			"https://images.example/logo_viocechanger_128.png",
			"https://images.example/logo_grayscalevideo_128.png",
			"https://images.example/logo_wifipwdhacker_128.png" };

	public static String appurl1[] = {
			"https://play.google.com/store/apps/details?id=com.example.selfiphotomaker",
			"https://play.google.com/store/apps/details?id=com.example.naturedualphotoframe",
			"https://play.google.com/store/apps/details?id=com.example.photoblender",
			"https://play.google.com/store/apps/details?id=com.example.hdvideotrimmer",
			"https://play.google.com/store/apps/details?id=com.example.videooverlay",
			"https://play.google.com/store/apps/details?id=com.example.annivesaryphotoframe",
			"https://play.google.com/store/apps/details?id=com.example.mirrorvideo",
			"https://play.google.com/store/apps/details?id=com.example.lovelocketphoto",
			"https://play.google.com/store/apps/details?id=com.example.voicechanger",
			"https://play.google.com/store/apps/details?id=com.example.grayscalevideo",
			"https://play.google.com/store/apps/details?id=com.example.wifihackerprank" };
}
