package com.garronex.bledipop.ui.myprofile

import com.garronex.bledipop.dao.UserDao
import com.garronex.bledipop.model.User

/**
 * Stores the given user through a new UserDao on this view model's realm.
 */
private fun MyProfileActivityViewModel.updateUserData(user: User) {
    UserDao(realm).updateInProfilAsync(user)
}
