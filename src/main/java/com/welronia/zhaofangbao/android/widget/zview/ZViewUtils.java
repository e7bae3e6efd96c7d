/*
 * Runs a three-step bottom-sheet picker where the user chooses a building, then a unit, then a
 * door number within a project stage. Each list is fetched from the API and cached. The shared
 * field level (0, 1 or 2) decides what the title, the empty text, a row tap and the left button
 * do. show() must run first, because it sets the context, the ids and loadingHelper. Picking a
 * door posts an UPDATE_BUILDING_NO event. The right button closes the sheet and opens
 * EditBuildingNoDialog with the names chosen so far.
 */
package com.welronia.zhaofangbao.android.widget.zview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingNoEntry;
import com.welronia.zhaofangbao.android.module.home.EditBuildingNoDialog;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

@SuppressLint("StaticFieldLeak")
public class ZViewUtils implements View.OnClickListener {

	/**
	 * Cached buildings for the current project and stage; while null, loadBuildings calls the API.
	 * An empty response is not stored, so it is fetched again next time.
	 */
	List<BuildingNoEntry> buildingList;

	/**
	 * Units of the chosen building; set back to null when returning to the building level, so that
	 * another building's units are fetched.
	 */
	List<BuildingNoEntry> unitList;

	/**
	 * Doors of the chosen unit; cleared on returning to the unit or building level.
	 */
	List<BuildingNoEntry> doorList;

	BottomSheetDialog bottomSheetDialog;

	private Context context;

	private RecyclerView dataRecyclerView;

	private String projectId;

	private String stageId;

	private String buildingId;

	private String unitId;

	private String doorNo;

	private String buildingName;

	private String unitName;

	// 0 = building, 1 = unit, 2 = door number
	private int level = 0;

	private TextView titleView;

	private TextView leftButton;

	public LoadingDialogHelper loadingHelper;

	/**
	 * Builds the sheet and wires its views only on the first call, reusing the context given then.
	 * A sheet that is already showing is dismissed, so that showItems can show it again once data
	 * arrives.
	 */
	private void ensureDialog() {
		if (bottomSheetDialog == null) {
			bottomSheetDialog = new BottomSheetDialog(context);
			View view = View.inflate(context, R.layout.single_building_bottom_sheet_dialog, null);
			leftButton = view.findViewById(R.id.tv_left);
			titleView = view.findViewById(R.id.tv_title);
			TextView rightButton = view.findViewById(R.id.tv_right);
			leftButton.setOnClickListener(this);
			rightButton.setOnClickListener(this);
			dataRecyclerView = view.findViewById(R.id.rv_data);
			dataRecyclerView.setLayoutManager(new LinearLayoutManager(context));
			bottomSheetDialog.setContentView(view);
		}
		if (bottomSheetDialog.isShowing()) {
			bottomSheetDialog.dismiss();
		}
	}

	private void loadBuildings() {
		loadingHelper.show();
		// A cached list also drops the unit and door caches, since the next building tapped may
		// differ.
		if (buildingList == null) {
			ApiClient.getInstance().getBuildingList(projectId, stageId)
					.subscribe(new ApiCallback<List<BuildingNoEntry>>() {
						@Override
						public void onSuccess(List<BuildingNoEntry> response) {
							// A null or empty response still switches to the building level and
							// shows an empty list, so the empty view with its message appears.
							if (response == null || response.size() <= 0) {
								level = 0;
								updateTitles();
								showItems(null);
							} else {
								level = 0;
								updateTitles();
								buildingList = response;
								showItems(response);
							}
						}

						@Override
						public void onError(ErrorHandler.ApiException e) {
							// On failure the sheet is not shown again. The context must be an
							// Activity for this cast.
							AppMsgUtils.showInfo((Activity) context, e.message);
							loadingHelper.dismiss();
						}
					});
		} else {
			level = 0;
			updateTitles();
			unitList = null;
			doorList = null;
			showItems(buildingList);
		}
	}

	/**
	 * Sets the header for the current level; any other level leaves both views unchanged.
	 */
	public void updateTitles() {
		switch (level) {
			case 0:
				titleView.setText("楼栋号");
				leftButton.setText("取消");
				leftButton.setTextColor(Color.parseColor("#666666"));
				break;
			case 1:
				titleView.setText("单元号");
				leftButton.setText("取消");
				leftButton.setTextColor(Color.parseColor("#666666"));
				break;
			case 2:
				titleView.setText("门牌号");
				leftButton.setText("取消");
				leftButton.setTextColor(Color.parseColor("#666666"));
				break;
			default:
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_left:
				// Steps back one level. At level 1 the buildings come from the cache. At level 2
				// unitList is still cached, so loadUnits shows it without a request.
				switch (level) {
					case 0:
						dismissDialog();
						break;
					case 1:
						level = 0;
						updateTitles();
						buildingId = "";
						unitList = null;
						loadBuildings();
						break;
					case 2:
						level = 1;
						updateTitles();
						unitId = "";
						doorList = null;
						loadUnits(buildingId, buildingName);
						break;
				}
				break;
			case R.id.tv_right:
				if (ClickUtils.canClick()) {
					dismissDialog();
					// Names not chosen yet are null, or empty after going back.
					new EditBuildingNoDialog(context, buildingName, unitName, doorNo).show();
				}
				break;
		}
	}

	/**
	 * Creates a new adapter on every call. The tap handler reads level at tap time, so it follows
	 * whatever level is current when the row is pressed.
	 */
	public void showItems(List<BuildingNoEntry> data) {
		DataAdapter1 adapter = new DataAdapter1(data);
		adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
			switch (level) {
				case 0:
					loadUnits(adapter.getData().get(position).buildingNoId,
							adapter.getData().get(position).buildingNo);
					break;
				case 1:
					loadDoors(adapter.getData().get(position).buildingNoId,
							adapter.getData().get(position).buildingNo);
					break;
				case 2:
					dismissDialog();
					doorNo = adapter.getData().get(position).buildingNo;
					// With buildingId "b1", unitId "u2" and door "301", the text starts
					// 0{"buildingNoId":"b1","unitId":"u2","doorNo":"301",… and ends with the floor
					// and totalFloor of the tapped row.
					String json = "0{\"buildingNoId\":\"" + buildingId + "\",\"unitId\":\"" + unitId + "\",\"doorNo\":\"" + doorNo + "\",\"buildingNoName\":\"" + buildingName + "\",\"unitName\":\"" + unitName + "\""
							+ ",\"floor\":\"" + adapter.getData().get(position).floor + "\",\"totalFloor\":\"" + adapter.getData().get(position).totalFloor + "\"" + "}";

					EventBusProvider.getEventBus().post(
							new AppEvent(AppEvent.EventType.UPDATE_BUILDING_NO, json));
					break;
			}
		});
		dataRecyclerView.setAdapter(adapter);
		// The empty view shows only when data is null or empty; its text depends on level.
		View noDataView = View.inflate(context, R.layout.item_building_empty, null);
		TextView textView = noDataView.findViewById(R.id.tv_text);
		switch (level) {
			case 0:
				textView.setText("暂时无该小区的楼栋数据");
				break;
			case 1:
				textView.setText("暂时无该小区的单元数据");
				break;
			case 2:
				textView.setText("暂时无该小区的门牌数据");
				break;
		}
		adapter.setEmptyView(noDataView);
		loadingHelper.dismiss();
		bottomSheetDialog.show();
	}

	/**
	 * The building id and name are stored only when fetching; with a cached unitList the arguments
	 * are ignored and the cached list is shown.
	 */
	private void loadUnits(String buildingId, String name) {
		loadingHelper.show();
		if (unitList == null) {
			this.buildingId = buildingId;
			this.buildingName = name;
			ApiClient.getInstance().getUnitList(projectId, stageId, buildingId)
					.subscribe(new ApiCallback<List<BuildingNoEntry>>() {
						@Override
						public void onSuccess(List<BuildingNoEntry> response) {
							if (response == null || response.size() <= 0) {
								level = 1;
								updateTitles();
								showItems(null);
							} else {
								level = 1;
								updateTitles();
								unitList = response;
								showItems(response);
							}
						}

						@Override
						public void onError(ErrorHandler.ApiException e) {
							AppMsgUtils.showInfo((Activity) context, e.message);
							loadingHelper.dismiss();
						}
					});
		} else {
			showItems(unitList);
		}
	}

	private void loadDoors(String id, String name) {
		loadingHelper.show();
		if (doorList == null) {
			// Set before the request, since getDoorNoList reads the unitId field rather than the
			// parameter.
			this.unitId = id;
			this.unitName = name;
			ApiClient.getInstance()
					.getDoorNoList(projectId, stageId, buildingId, unitId)
					.subscribe(new ApiCallback<List<BuildingNoEntry>>() {
						@Override
						public void onSuccess(
								List<BuildingNoEntry> response) {
							if (response == null || response.size() <= 0) {
								level = 2;
								updateTitles();
								showItems(null);
							} else {
								level = 2;
								updateTitles();
								doorList = response;
								showItems(response);
							}
						}

						@Override
						public void onError(
								ErrorHandler.ApiException e) {
							AppMsgUtils.showInfo((Activity) context, e.message);
							loadingHelper.dismiss();
						}
					});
		} else {
			showItems(doorList);
		}
	}

	/**
	 * Null-safe, so it can be called before show() has built the sheet.
	 */
	public void dismissDialog() {
		if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
			bottomSheetDialog.dismiss();
		}
	}

	/**
	 * Each call creates a new LoadingDialogHelper, but the sheet and the cached lists from earlier
	 * calls are kept.
	 */
	public void show(Context context, String projectId, String stageId) {
		loadingHelper = new LoadingDialogHelper(context);
		this.context = context;
		this.projectId = projectId;
		this.stageId = stageId;
		ensureDialog();
		loadBuildings();
	}

	/**
	 * Registers tv_data as a child click on each row, which is what triggers the item-child
	 * listener in showItems.
	 */
	public static class DataAdapter1 extends BaseQuickAdapter<BuildingNoEntry, BaseViewHolder> {

		public DataAdapter1(List<BuildingNoEntry> data) {
			super(R.layout.item_recycler_data, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, BuildingNoEntry item) {
			helper.itemView.setBackground(
					App.getInstance().getDrawable(R.drawable.textview_tab_selector));
			helper.setText(R.id.tv_data, item.buildingNo).addOnClickListener(R.id.tv_data);
		}
	}
}
