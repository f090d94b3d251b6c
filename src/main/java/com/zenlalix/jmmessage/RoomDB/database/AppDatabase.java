/*
 * Declares the Room database that binds eight entity classes to tables and exposes one DAO
 * accessor per area of data. Callers get an instance built by Room and reach every table only
 * through these accessors, so the DAOs share one underlying connection and transaction state.
 */
package com.zenlalix.jmmessage.RoomDB.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenlalix.jmmessage.RoomDB.database.dao.ActivityActionDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.ActivityRecordDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaActionDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaTemplateDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.MyScheduleDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.NfcsDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.TaskDao;
import com.zenlalix.jmmessage.RoomDB.model.ActivityActions;
import com.zenlalix.jmmessage.RoomDB.model.ActivityRecord;
import com.zenlalix.jmmessage.RoomDB.model.Area;
import com.zenlalix.jmmessage.RoomDB.model.AreaActions;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.RoomDB.model.MySchedule;
import com.zenlalix.jmmessage.RoomDB.model.NfcsReccord;
import com.zenlalix.jmmessage.RoomDB.model.Task;

/**
 * Room checks version 3 against the schema already stored on the device, so changing any of these
 * entity classes needs a higher version here, and opening an older database then also needs a
 * migration.
 */
@Database(entities = {MySchedule.class, Area.class, Task.class , AreaTemplate.class, ActivityRecord.class, ActivityActions.class, AreaActions.class, NfcsReccord.class}, version = 3)

public abstract class AppDatabase extends RoomDatabase {
    public abstract MyScheduleDao myScheduleDao();
    public abstract AreaDao areaScheduleDao();
    public abstract TaskDao taskScheduleDao();
    public abstract  AreaTemplateDao areaTemplateDao();
    public  abstract ActivityRecordDao activityRecordDao();
    public abstract ActivityActionDao activityActionDao();
    public abstract AreaActionDao areaActionDao();
    public abstract NfcsDao nfcsDao();

}
