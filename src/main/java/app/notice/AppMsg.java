package app.notice;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * The AppMsg class displays context specific notifications in stylable views
 * for a specified duration.
 */

public class AppMsg {
	/**
	 * The LENGTH_SHORT duration of an AppMsg.
	 */
	public static final int LENGTH_SHORT = 2000;

	/**
	 * The LENGTH_LONG duration of an AppMsg.
	 */
	public static final int LENGTH_LONG = 3000;

	/**
	 * The LENGTH_STICKY duration of an AppMsg.
	 */
	public static final int LENGTH_STICKY = -1;
	
	public static final int FLAG_MIN = Integer.MIN_VALUE;
	public static final int FLAG_ZERO = 0;
	public static final int FLAG_MAX = Integer.MAX_VALUE;



	/**
	 * The AlertStyle for making AppMsgs that alert a user of a failure or
	 * problem.
	 */
	public static final AppMsgStyle ALERT_STYLE = new AppMsgStyle(LENGTH_SHORT,
			R.color.color_toast_alert);

	/**
	 * The ConfirmStyle for making AppMsgs that confirm a user action that
	 * finalizes a process/task.
	 */
	public static final AppMsgStyle CONFIRM_STYLE = new AppMsgStyle(
			LENGTH_SHORT, R.color.color_toast_confirm);

	/**
	 * The InfoStyle for making AppMsgs that inform a user without alerting or
	 * confirming.
	 */
	public static final AppMsgStyle INFO_STYLE = new AppMsgStyle(LENGTH_SHORT,
			R.color.color_toast_info);
	/**
	 * The Activity the AppMsg will be associated with.
	 */
	private final Activity activity;

	/**
	 * The custom view if one is set. Otherwise this is null.
	 */
	private View view;

	/**
	 * This AppMsg's animation.
	 */
	Animation inAnimation;
	/**
	 * Package-private, so other classes in app.notice can read both animations.
	 */
	Animation outAnimation;

	/**
	 * The container that holds the AppMsg view.
	 */
	private ViewGroup container;

	/**
	 * The duration to display the AppMsg. Default is
	 * {@link AppMsg#LENGTH_SHORT}.
	 */
	private int duration = LENGTH_SHORT;

	/**
	 * The layout parameters for the AppMsg's content
	 */
	private ViewGroup.LayoutParams layoutParams;

	/**
	 * Whether the AppMsg view is to be added to a specified parent.
	 */
	private boolean inParent;

	/**
	 * The y offset of this AppMsg.
	 */
	int yOffset = 0;

	/**
	 * Constructs an empty AppMsg.
	 * 
	 * @param context
	 *            The context to use. Usually your
	 *            {@link android.app.Activity} object.
	 */
	public AppMsg(Activity context) {
		activity = context;
	}

	/**
	 * Construct an empty AppMsg object with the full arsenal of display
	 * options. You can also add a custom view using
	 * {@link #setView(android.view.View)} after creating the AppMsg with this
	 * method.
	 * 
	 * @param context
	 *            The context to use. Usually your
	 *            {@link android.app.Activity} object.
	 * @param text
	 *            The text to show. Can be formatted text.
	 * @param style
	 *            The style with a background and duration.
	 * @return A {@link AppMsg} object that you can call
	 *  {@link AppMsg#show()} on.
	 */
	public static AppMsg makeText(Activity context, CharSequence text,
			AppMsgStyle style) {
		// Returns null for null or empty text or a null context, so chaining .show() needs those
		// checks first. "".equals matches only a String, so an empty non-String CharSequence
		// passes this check.
		if (text == null || "".equals(text)) {
			return null;
		}
		if (context == null) {
			return null;
		}
		return makeText(context, text, style, R.layout.layout_msg);

	}
	
	/**
	 * 清楚所有的Msg
	 */
	public static void clearAll(){
		AppMsgManager.clearAll();
	}

	/**
	 * Get the activity associated with this AppMsg.
	 * 
	 * @return the activity associated with this AppMsg.
	 */
	public Activity getActivity() {
		return activity;
	}

	/**
	 * The default duration of this AppMsg.
	 * 
	 * @return
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * The layout parameters with which this AppMsg's content will be added.
	 * 
	 * @return
	 */
	public ViewGroup.LayoutParams getLayoutParams() {
		if (layoutParams == null) {
			// Created lazily and kept. By default the message fills its parent in both directions.
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}

		return layoutParams;
	}

	/**
	 * Set the text to display. Intended for use with the {@link #ALERT_STYLE}, 
	 * {@link #CONFIRM_STYLE}, and {@link #INFO_STYLE} or AppMsgs created
	 * without a custom view. If the AppMsg was created with a custom view
	 * this simply sets the text of a {@link android.widget.TextView} with the id
	 * android.R.id.message.
	 * 
	 * @param resourceId
	 *            The id of the string resource.
	 */
	public void setTextResource(int resourceId) {
		// Throws through setText when there is no view or it has no android.R.id.message TextView.
		setText(activity.getText(resourceId));
	}

	/**
	 * Get the y offset for this AppMsg.
	 * 
	 * @return The y offset for this AppMsg.
	 */
	public int getYOffset() {
		return yOffset;
	}

	/**
	 * Get the inflated {@link android.view.View} for this AppMsg.
	 * 
	 * @return The {@link android.view.View} specified via {@link AppMsg#setView(android.view.View)}
	 *  or the base layout for {@link AppMsg#ALERT_STYLE}, {@link AppMsg#CONFIRM_STYLE},
	 *  or {@link AppMsg#INFO_STYLE}.
	 */
	public View getView() {
		return view;
	}

	/**
	 * Some AppMsgs are meant to be displayed in a certain container. This
	 * returns true if the AppMsg is being displayed in a specified container.
	 * 
	 * @return whether or not an AppMsg is being displayed in a specified
	 *         container.
	 */
	public boolean isInParent() {
		return inParent;
	}

	/**
	 * Returns whether or not the AppMsg is being displayed.
	 * 
	 * @return whether or not the AppMsg is being displayed.
	 */
	public boolean isShowing() {
		if (inParent) {
			// Outside a parent, view must be non-null, or the else branch throws.
			return view != null && view.getParent() != null;
		} else {
			return view.getVisibility() == View.VISIBLE;
		}
	}


	/**
	 * Show the view or text notification for a period of time specified by the
	 * duration.
	 */
	public void show() {
		// Passes this message to the AppMsgManager obtained for its activity.
		AppMsgManager.obtain(activity).add(this);
	}

	// 以指定的gravity填满父控件
	public AppMsg setGravity(int gravity) {
		// This replaces any params set earlier by setLayoutParams.
		layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity);
		return this;
	}

	/**
	 * Can be used instead of setContainer if you only have the parent view's id
	 * available rather than the view itself.
	 * 
	 * @param parentId
	 *            The resource id of the parent view.
	 */
	public void setParentId(int parentId) {
		// findViewById may return null, which leaves the parent null. A view that is not a
		// ViewGroup throws ClassCastException.
		setParent((ViewGroup) activity.findViewById(parentId));
	}

	/**
	 * @return 传入的父控件
	 */
	public ViewGroup getParent() {
		return container;
	}

	public static AppMsg makeText(Activity context, CharSequence text,
			AppMsgStyle style, View.OnClickListener listener) {
		 return AppMsg.makeText(context, text, style, R.layout.layout_msg, listener);
		
	}
	public static AppMsg makeText(Activity activity,
             CharSequence text, AppMsgStyle style,
             float textSize) {
     // A text size of 0 or below keeps the layout's own size.
     return makeText(activity, text, style,
             R.layout.layout_msg, textSize);

 }

	/***
	 * 设置偏移量
	 * 
	 * @param offset
	 */
	public void setYOffset(int offset) {
		yOffset = offset;
	}

	/**
	 * 这个方法是为了我们的字体大小
	 * 
	 * @param activity
	 * @param text
	 * @param style
	 * @param textSize
	 * @param listener
	 * @return
	 */
	public static AppMsg makeText(Activity activity,
			CharSequence text, AppMsgStyle style,
			float textSize, View.OnClickListener listener) {
		return makeText(activity, text, style,
				R.layout.layout_msg, textSize, listener);

	}

	/**
	 * @param activity
	 *            上下文
	 * @param text
	 *            显示的文本
	 * @param style
	 *            显示的风格
	 * @param layoutId
	 *            布局id
	 * @return
	 */
	public static AppMsg makeText(Activity activity,
			CharSequence text, AppMsgStyle style,
			int layoutId) {
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		LayoutInflater factory = (LayoutInflater) activity
				.getSystemService("layout_inflater");
		// Inflating with a null root drops the layout's root layout_* attributes. getLayoutParams
		// supplies the params instead.
		View view = factory.inflate(layoutId, null);
		// Messages built from a layout id are marked inParent = true.
		return createMsg(activity, text, style, view,
	             true);
	}

	public static AppMsg makeText(Activity activity,
			CharSequence text, AppMsgStyle style,
			int layoutId, View.OnClickListener listener) {
		LayoutInflater factory = (LayoutInflater) activity
				.getSystemService("layout_inflater");
		View view = factory.inflate(layoutId, null);
		return createMsg(activity, text, style, view,
	             true, listener);

	}

	/**
	 * 使用指定布局、文字大小和点击监听创建消息
	 * @param activity
	 * @param text
	 * @param style
	 * @param layoutId
	 * @param textSize
	 * @param listener
	 * @return
	 */
	public static AppMsg makeText(Activity activity,
			CharSequence text, AppMsgStyle style,
			int layoutId, float textSize, View.OnClickListener listener) {
		LayoutInflater factory = (LayoutInflater) activity
				.getSystemService("layout_inflater");
		View view = factory.inflate(layoutId, null);
		return createMsg(activity, text, style, view,
	             true, textSize, listener);

	}

	/**
	 * 这个方法是为了修改我们的字体的. 该方法是根据传过来的文字大小进行改变显现的字体.
	 * 
	 * @param activity
	 * @param text
	 * @param style
	 * @param layoutId
	 * @param textSize
	 * @return
	 */
	public static AppMsg makeText(Activity activity,
                                  CharSequence text, AppMsgStyle style,
                                  int layoutId, float textSize) {
		LayoutInflater layoutInflater = (LayoutInflater) activity
				.getSystemService("layout_inflater");

		View view = layoutInflater.inflate(layoutId, null);
		return createMsg(activity, text, style,
				 view, true, textSize);
	}

	/**
	 * 该方法可以, 添加自定义的view显示
	 * 
	 * @param activity
	 * @param text
	 * @param style
	 * @param msgView
	 * @return
	 */
	public static AppMsg makeText(Activity activity,
                                  CharSequence text, AppMsgStyle style,
                                  View msgView) {
		// A caller-supplied view is marked inParent = false.
		return createMsg(activity, text, style,
				msgView, false);
	}

	public static AppMsg makeText(Activity activity,
                                  CharSequence text, AppMsgStyle style,
                                  View msgView, View.OnClickListener listener) {
		return createMsg(activity, text, style,
				msgView, false, listener);
	}

	/**
	 * 创建一个消息
	 * 
	 * @param activity
	 *            上下文
	 * @param text
	 *            文本显示
	 * @param style
	 *            显示的风格
	 * @param msgView
	 *            消息view
	 * @param parent
	 * @return
	 */
	private static AppMsg createMsg(Activity activity, CharSequence text,
                                    AppMsgStyle style, View msgView, boolean parent) {
		// A text size of 0 means the layout's text size is kept.
		return createMsg(activity, text, style, msgView, parent, 0);
	}

	private static AppMsg createMsg(Activity activity, CharSequence text,
                                    AppMsgStyle style, View msgView, boolean parent,
                                    View.OnClickListener listener) {
		// A text size of 0 keeps the layout size. The listener still makes the view clickable.
		return createMsg(activity, text, style, msgView, parent, 0, listener);
	}

	private static AppMsg createMsg(Activity activity, CharSequence text,
                                    AppMsgStyle style, View msgView, boolean parent, float textSize) {
		AppMsg msg = new AppMsg(activity);

		// Set the background resource of this AppMsg
		msgView.setBackgroundResource(style.backgroundRes);

		// Every message view must contain a TextView with id android.R.id.message, or setText
		// below throws NullPointerException.
		TextView tv = (TextView) msgView.findViewById(android.R.id.message);
		// 设置文字大小
		if (textSize > 0) {
			// setTextSize(float) uses sp units, so 16 gives 16sp.
			tv.setTextSize(textSize);
		}
		tv.setText(text);

		msg.view = msgView;
		// The duration is copied from the style. A later setDuration changes only this message.
		msg.duration = style.duration;
		msg.inParent = parent;

		return msg;

	}

	private static AppMsg createMsg(Activity activity, CharSequence text,
                                    AppMsgStyle style, View msgView, boolean parent, float textSize,
                                    View.OnClickListener listener) {
		AppMsg msg = new AppMsg(activity);

		// Set the background resource of this AppMsg
		msgView.setBackgroundResource(style.backgroundRes);
		// Explicitly clickable, so the view takes taps even when the listener is null.
		msgView.setClickable(true);
		TextView tv = (TextView) msgView.findViewById(android.R.id.message);
		// 设置文字大小
		if (textSize > 0) {
			tv.setTextSize(textSize);
		}
		tv.setText(text);

		msg.view = msgView;
		msg.duration = style.duration;
		msg.inParent = parent;
		msgView.setOnClickListener(listener);
		return msg;

	}

	public static AppMsg makeText(Activity activity, int resId,
			AppMsgStyle style, View msgView, boolean inParent) {
		Resources resources = activity.getResources();
		// getText throws Resources.NotFoundException for an unknown id.
		CharSequence text = resources.getText(resId);

		// inParent is stored on the message as given.
		return createMsg(activity, text, style,
				msgView, inParent);
	}

	/**
	 * 初始化显示
	 * 
	 * @param activity
	 *            上下文
	 * @param resId
	 *            显示的内容
	 * @param style
	 *            显示的风格
	 * @return
	 * @throws Resources.NotFoundException
	 *             异常
	 */
	public static AppMsg makeText(Activity activity, int resId,
			AppMsgStyle style) throws Resources.NotFoundException {
		// A resource that resolves to empty text makes this return null.
		return makeText(activity, activity.getResources().getText(resId), style);
	}

	public static AppMsg makeText(Activity activity, int resId,
			AppMsgStyle style, int layoutId) throws Resources.NotFoundException {
		return makeText(activity, activity.getResources().getText(resId),
				style, layoutId);

	}

	/**
	 * 取消显示
	 */
	public void dismiss() {
		// Goes through the same per-activity manager as show().
		AppMsgManager.obtain(activity).remove(this);
	}

	/**
	 * 
	 * @param activity
	 *            上下文
	 */
	public static void clearAll(Activity activity) {
		// Clears only this activity's messages. The no-argument clearAll goes to
		// AppMsgManager.clearAll().
		AppMsgManager.clearAll(activity);
	}

	/**
	 * Set the AppMsg view.
	 * 
	 * @param view
	 *            your custom view.
	 */
	public void setView(View view) {
		this.view = view;
	}

	/**
	 * 设置显示时长
	 * 
	 * @param duration
	 *            显示的时长
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

	/**
	 * Set the text to display. Intended for use with the {@link #ALERT_STYLE},
	 * {@link #CONFIRM_STYLE}, and {@link #INFO_STYLE} or AppMsgs created
	 * without a custom view. If the AppMsg was created with a custom view this
	 * simply sets the text of a {@link android.widget.TextView} with the id
	 * android.R.id.message.
	 * 
	 * @param text
	 *            The text to display. Can be formatted text.
	 */
	public void setText(CharSequence text) {
		// Only views from makeText or setView qualify, and they also need the android.R.id.message
		// TextView.
		if (view == null) {
			throw new RuntimeException(
					"This AppMsg was not created with AppMsg.makeText()");
		}

		TextView tv = (TextView) view.findViewById(android.R.id.message);

		if (tv == null) {
			throw new RuntimeException(
					"This AppMsg was not created with AppMsg.makeText()");
		}

		tv.setText(text);
	}

	/**
	 * Set the layout parameters with which this AppMsg's content will be added.
	 * 
	 * @param layoutParams
	 *            Layout parameters
	 * @return This {@link AppMsg}
	 */
	public AppMsg setLayoutParams(ViewGroup.LayoutParams layoutParams) {
		this.layoutParams = layoutParams;
		return this;
	}

	/**
	 * Set whether or not this AppMsg is/should be in a specific parent.
	 * 
	 * @param isInParent
	 *            true to add this AppMsg to a specified parent, false otherwise.
	 */
	public void setInParent(boolean isInParent) {
		this.inParent = isInParent;
	}

	/**
	 * Set this AppMsg's animations.
	 * 
	 * @param inAnim
	 *            The animation to use when bringing in the AppMsg.
	 * @param outAnim
	 *            The animation to use when taking away the AppMsg.
	 * @return This {@link AppMsg}
	 */
	public AppMsg setAnimation(int inAnim, int outAnim) {
		// loadAnimation throws Resources.NotFoundException for a missing animation id.
		return setAnimation(AnimationUtils.loadAnimation(activity, inAnim),
				AnimationUtils.loadAnimation(activity, outAnim));
	}

	/**
	 * Set this AppMsg's animations.
	 * 
	 * @param inAnim
	 *            The animation to use when bringing in the AppMsg.
	 * @param outAnim
	 *            The animation to use when taking away the AppMsg.
	 * @return This {@link AppMsg}
	 */
	public AppMsg setAnimation(Animation inAnim, Animation outAnim) {
		inAnimation = inAnim;
		outAnimation = outAnim;
		return this;
	}

	/**
	 * Set the ViewGroup the AppMsg is added to.
	 * 
	 * @param parent ViewGroup
	 */
	public void setParent(ViewGroup parent) {
		container = parent;
	}

	/**
	 * The style with which to show an AppMsg. Includes background and
	 * duration.
	 * 
	 * 
	 */
	public static class AppMsgStyle {

		/** The duration of the AppMsg to be displayed on screen in milliseconds */
		private final int duration;

		/** The resource id of the background */
		private final int backgroundRes;

		/**
		 * Construct an AppMsg style object object
		 * 
		 * @param durationM
		 *            The duration the notification should be displayed
		 * @param backgroundResourceId
		 *            The resource ID of the background
		 */
		public AppMsgStyle(int durationM, int backgroundResourceId) {
			this.duration = durationM;
			this.backgroundRes = backgroundResourceId;
		}

		@Override
		public boolean equals(Object object) {
			// Also returns false for null.
			if (!(object instanceof AppMsgStyle)) {
				return false;
			}

			AppMsgStyle style = (AppMsgStyle) object;
			// Two styles are equal when both duration and background match. For example, (2000,
			// color_toast_alert) equals ALERT_STYLE.
			return style.duration == duration
					&& style.backgroundRes == backgroundRes;
		}

		/**
		 * 获取背景
		 * 
		 * @return The resource id of the background.
		 */
		public int getBackgroundRes() {
			return backgroundRes;
		}

		/**
		 * 获取时长
		 * 
		 * @return The duration.
		 */
		public int getDuration() {
			return duration;
		}
	}

}
