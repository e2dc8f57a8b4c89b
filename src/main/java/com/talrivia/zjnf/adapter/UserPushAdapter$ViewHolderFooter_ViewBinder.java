/*
 * Builds the view binding for a push list footer holder by passing the finder, holder and source
 * view to the footer binding's constructor.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserPushAdapter$ViewHolderFooter_ViewBinder implements ViewBinder<UserPushAdapter.ViewHolderFooter> {
    @Override
    public Unbinder bind(Finder finder, UserPushAdapter.ViewHolderFooter target, Object source) {
        return new UserPushAdapter$ViewHolderFooter_ViewBinding<>(target, finder, source);
    }
}
