/*
 * Looks up hidden-audio groups by parent id through a DAO taken from a session opened once in the
 * constructor.
 */
package com.zennolix.calculator.lock_.service;

import android.content.Context;

import com.zennolix.calculator.lock_.data.GroupAudio;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.GroupAudioDao;

import java.util.List;

/**
 * Reads the groups of hidden audio.
 */
public class GroupAudioService {
    private GroupAudioDao groupDao = null;

    public GroupAudioService(Context context) {
        groupDao = DaoMaster.openSession(context).getGroupAudioDao();
    }

    /**
     * Returns only the direct children of parentId, not their descendants.
     */
    public List<GroupAudio> getGroups(int parentId) {
        return groupDao.queryBuilder().where(GroupAudioDao.Properties.ParentId.eq(parentId)).list();
    }
}
