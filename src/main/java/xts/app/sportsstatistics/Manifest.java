/*
 * Holds the app's custom permission name as a string constant inside a nested permission class.
 */
package xts.app.sportsstatistics;

/**
 * 统一管理app的权限
 */


public final class Manifest {

    /**
     * 定义权限列表
     */


    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.phqp_2.Project.permission.JPUSH_MESSAGE";
    }
}
