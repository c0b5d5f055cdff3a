/*
 * Opens a DAO session once, in the constructor, and then answers queries for the hidden-video
 * groups whose parent id is the one given.
 */
package com.zennolix.calculator.lock_.service;

import android.content.Context;

import com.zennolix.calculator.lock_.data.GroupVideo;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.GroupVideoDao;

import java.util.List;

/**
 * Reads the groups of hidden videos.
 */
public class VideoGroupManager {
    private GroupVideoDao groupDao = null;

    public VideoGroupManager(Context context) {
        groupDao = DaoMaster.openSession(context).getGroupVideoDao();
    }

    public List<GroupVideo> getGroups(int parentId) {
        // Matches the parent id by equality only, so it returns the direct children of that parent
        // and not groups nested further down.
        return groupDao.queryBuilder().where(GroupVideoDao.Properties.ParentId.eq(parentId)).list();
    }
}
