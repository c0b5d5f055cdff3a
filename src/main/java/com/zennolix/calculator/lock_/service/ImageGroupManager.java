/*
 * Looks up groups of hidden pictures by parent id through a DAO opened once in the constructor.
 */
package com.zennolix.calculator.lock_.service;

import android.content.Context;

import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.GroupImageDao;

import java.util.List;

/**
 * Reads the groups of hidden pictures.
 */
public class ImageGroupManager {
    private GroupImageDao groupDao = null;

    public ImageGroupManager(Context context) {
        groupDao = DaoMaster.openSession(context).getGroupImageDao();
    }

    /**
     * Gives only the groups one level below parentId. Groups further down the tree are left out.
     */
    public List<GroupImage> getGroups(int parentId) {
        return groupDao.queryBuilder().where(GroupImageDao.Properties.ParentId.eq(parentId)).list();
    }
}
