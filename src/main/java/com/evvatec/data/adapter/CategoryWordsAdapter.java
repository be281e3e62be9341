package com.evvatec.data.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evvatec.R;
import com.evvatec.data.WordParent;
import com.evvatec.ui.SplashScreen;

import java.util.List;

/**
 * @function 该类的作用描述：类别单词适配器
 * 
 */
public class CategoryWordsAdapter extends BaseExpandableListAdapter {

	/**
	 * Each WordParent is one group. Its title is the group row, and each entry of
	 * getArrayChildren() is a child row, so group and child positions index this list and that
	 * inner list directly.
	 */
	private List<WordParent> parent;

	private LayoutInflater inflater;

	private Activity activity;

	/**
	 * The activity is kept so a failed lookup can close it and relaunch the splash screen. The
	 * context only supplies the inflater.
	 */
	public CategoryWordsAdapter(Activity activity,Context context, List<WordParent> parent)
	{
		this.parent = parent;
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	/*
	 * (非 Javadoc) <p>Title: getGroupCount</p> <p>Description: </p>
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getGroupCount()
	 */

	@Override
	public int getGroupCount() {
		int count = 0;
		// If the list is null or the lookup throws, the screen closes and SplashScreen is started.
		// The count stays 0, so the list shows nothing instead of crashing.
		try {
			count = parent.size();
		} catch (Exception e) {
			activity.finish();

			// The start call below goes through the application context, not an activity, which is
			// why FLAG_ACTIVITY_NEW_TASK is added to this intent.
			Intent intent = new Intent(activity, SplashScreen.class);
			// 重点是这个flag属性
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.getApplicationContext().startActivity(intent);
		}
		return count;
	}

	/*
	 * (非 Javadoc) <p>Title: getChildrenCount</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getChildrenCount(int)
	 */

	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		try {
			// A group position outside the list lands in the same fallback and reports 0 children.
			count = parent.get(groupPosition).getArrayChildren().size();
		} catch (Exception e) {
			activity.finish();

			Intent intent = new Intent(activity, SplashScreen.class);
			// 重点是这个flag属性
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.getApplicationContext().startActivity(intent);
		}
		return count;
	}

	/*
	 * (非 Javadoc) <p>Title: getGroup</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @return
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroup(int)
	 */

	@Override
	public Object getGroup(int groupPosition) {
		Object title = null;
		try {
			// If the lookup fails, null is returned after the splash restart is launched.
			title = parent.get(groupPosition).getTitle();
		} catch (Exception e) {
			activity.finish();

			Intent intent = new Intent(activity, SplashScreen.class);
			// 重点是这个flag属性
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.getApplicationContext().startActivity(intent);
		}
		return title;
	}

	/*
	 * (非 Javadoc) <p>Title: getChild</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @param childPosition
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getChild(int, int)
	 */

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Object child = null;
		try {
			// The raw list element is returned. getChildView shows the same String as the
			// row text.
			child = parent.get(groupPosition).getArrayChildren().get(childPosition);
		} catch (Exception e) {
			activity.finish();

			Intent intent = new Intent(activity, SplashScreen.class);
			// 重点是这个flag属性
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.getApplicationContext().startActivity(intent);
		}
		return child;
	}

	/*
	 * (非 Javadoc) <p>Title: getGroupId</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @return
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupId(int)
	 */

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are the positions themselves, so no two groups share an id.
		return groupPosition;
	}

	/*
	 * (非 Javadoc) <p>Title: getChildId</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @param childPosition
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getChildId(int, int)
	 */

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups (every group's first child is 0). The list tells them
		// apart by pairing them with the group position.
		return childPosition;
	}

	/*
	 * (非 Javadoc) <p>Title: hasStableIds</p> <p>Description: </p>
	 * 
	 * @return
	 * 
	 * @see android.widget.ExpandableListAdapter#hasStableIds()
	 */

	@Override
	public boolean hasStableIds() {
		return true;
	}

	/*
	 * (非 Javadoc) <p>Title: getGroupView</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @param isExpanded
	 * 
	 * @param convertView
	 * 
	 * @param parent
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getGroupView(int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	
	@Override
	public View getGroupView(int groupPosition, 
			boolean isExpanded,
			View convertView, 
			ViewGroup parent) {
		// Only new rows are inflated; recycled rows keep the layout and just get new text. Passing
		// the parent with false gives layout params without attaching, since the list adds the row
		// itself.
		if (convertView == null)
		{
			
			convertView = inflater.inflate(R.layout.list_item_word_parent,
					parent, false);
		}

		TextView textView = (TextView) convertView
				.findViewById(R.id.list_item_text_view);
		textView.setText(getGroup(groupPosition).toString());

		return convertView;
	}

	/*
	 * (非 Javadoc) <p>Title: getChildView</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @param childPosition
	 * 
	 * @param isLastChild
	 * 
	 * @param convertView
	 * 
	 * @param parent
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getChildView(int, int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	
	@Override
	public View getChildView(int groupPosition, 
			int childPosition,
			boolean isLastChild, 
			View convertView, 
			ViewGroup parent) {
		if (convertView == null)
		{
			
			convertView = inflater.inflate(R.layout.list_item_word_child,
					parent, false);
		}

		TextView textView = (TextView) convertView
				.findViewById(R.id.list_item_text_child);
		// Here the parameter named parent shadows the field, so this.parent is needed to reach the
		// WordParent list. The list is read directly, not through getChild.
		textView.setText(this.parent.get(groupPosition)
				.getArrayChildren().get(childPosition));
		return convertView;
	}

	/*
	 * (非 Javadoc) <p>Title: isChildSelectable</p> <p>Description: </p>
	 * 
	 * @param groupPosition
	 * 
	 * @param childPosition
	 * 
	 * @return
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#isChildSelectable(int, int)
	 */
	
	@Override
	public boolean isChildSelectable(int groupPosition, 
			int childPosition) {
		// Child rows are display-only; returning false keeps them from being selected.
		return false;
	}

}
