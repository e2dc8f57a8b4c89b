/*
 * Builds the view binding for a push list item holder by passing the finder, holder and source
 * view to the item binding's constructor.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserPushAdapter$ViewHolderItem_ViewBinder implements ViewBinder<UserPushAdapter.ViewHolderItem> {
    @Override
    public Unbinder bind(Finder finder, UserPushAdapter.ViewHolderItem target, Object source) {
        return new UserPushAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
    }
}
