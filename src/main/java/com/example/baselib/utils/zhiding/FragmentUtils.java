package com.example.baselib.utils.zhiding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps a set of fragments in one container and shows the one at showPosition, hiding the others.
 */
public class FragmentUtils {

    public static void loadMultipleFragment(FragmentManager manager, int containerId, int showPosition, List<Fragment> fragments) {
        loadMultipleFragment(manager, containerId, showPosition, fragments.toArray(new Fragment[0]));
    }

    public static void loadMultipleFragment(FragmentManager manager, int containerId, int showPosition, Fragment... fragments) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null) {
                continue;
            }
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, fragment.getClass().getName() + i);
            }
            if (i == showPosition) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * For a new set of fragments: first removes the fragments of the container that are not in the
     * set, then loads the set.
     */
    public static void loadMultipleFragment2(FragmentManager manager, int containerId, int showPosition, Fragment... fragments) {
        List<Fragment> keep = Arrays.asList(fragments);
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment old : manager.getFragments()) {
            if (old.getId() == containerId && !keep.contains(old)) {
                transaction.remove(old);
            }
        }
        transaction.commitAllowingStateLoss();
        loadMultipleFragment(manager, containerId, showPosition, fragments);
    }
}
