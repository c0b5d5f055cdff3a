/*
 * Looks up groups of hidden files by parent id. The DAO comes from a session opened once when the
 * object is built.
 */
package com.zennolix.calculator.lock_.service;

import android.content.Context;

import com.zennolix.calculator.lock_.data.GroupFile;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.GroupFileDao;

import java.util.List;

/**
 * Reads the groups of hidden files.
 */
public class GroupFileService {
    private GroupFileDao groupDao = null;

    public GroupFileService(Context context) {
        groupDao = DaoMaster.openSession(context).getGroupFileDao();
    }

    /**
     * Returns only groups whose stored parent id equals parentId. Deeper descendants are not
     * included.
     */
    public List<GroupFile> getGroups(int parentId) {
        return groupDao.queryBuilder().where(GroupFileDao.Properties.ParentId.eq(parentId)).list();
    }
}
