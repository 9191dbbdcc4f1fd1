/*
 * Room schema migrations covering versions 39 to 43, each running raw SQL against the open
 * database. Room chains them by their start and end versions, so a database at 39 passes through
 * all four in order. The tables, columns, nullability and index names created here must match what
 * Room derives from the entity classes, or Room's schema check after migrating fails.
 */
package com.talsatro.perfectgym.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds a nullable column to the participants table, then discards all participant rows.
 */
val MIGRATION_39_40 = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE DbClassesParticipant ADD COLUMN instagramUrl TEXT")
        // Empties the table after adding the column, so no row from before version 40 remains with
        // instagramUrl left null.
        database.execSQL("DELETE FROM DbClassesParticipant")
    }
}

val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite requires a default when adding a NOT NULL column; the empty string fills existing
        // rows, which the next step deletes anyway.
        database.execSQL("ALTER TABLE DbProduct ADD COLUMN availableFor TEXT NOT NULL DEFAULT ''")
        database.execSQL("DELETE FROM DbProduct")
        // Primary key is the plain id column with no AUTOINCREMENT, so ids are supplied on insert.
        database.execSQL(
            "CREATE TABLE `DbProductPaymentPlan` (`id` INTEGER NOT NULL, `paymentPlanId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Index name follows Room's index_<table>_<column> pattern, which the schema check
        // compares against.
        database.execSQL("CREATE INDEX index_DbProductPaymentPlan_timestamp on DbProductPaymentPlan(timestamp)")
    }
}

val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table is dropped and rebuilt rather than altered, since SQLite's ALTER TABLE cannot
        // change existing columns' types or constraints; every stored class row is lost.
        database.execSQL("DROP TABLE DbClasses")
        database.execSQL(
            "CREATE TABLE `DbClasses` " +
                "(`id` INTEGER NOT NULL, " +
                "`timestamp` INTEGER NOT NULL, " +
                "`isDeleted` INTEGER NOT NULL, " +
                "`isReservationRequired` INTEGER NOT NULL, " +
                "`startDate` TEXT NOT NULL, " +
                "`endDate` TEXT NOT NULL, " +
                "`attendeesCount` INTEGER NOT NULL, " +
                "`attendeesLimit` INTEGER, " +
                "`attendeesStandbyLimit` INTEGER NOT NULL, " +
                "`classesTypeId` INTEGER NOT NULL, " +
                "`trainerId` INTEGER, " +
                "`clubId` INTEGER NOT NULL, " +
                "`companyId` INTEGER NOT NULL, " +
                "`clubZone` TEXT, PRIMARY KEY(`id`))"
        )

        // Dropping the table also dropped its indexes, so each one is created again on the new
        // table.
        database.execSQL("CREATE INDEX index_DbClasses_timestamp on DbClasses(timestamp)")
        database.execSQL("CREATE INDEX index_DbClasses_classesTypeId on DbClasses(classesTypeId)")
        database.execSQL("CREATE INDEX index_DbClasses_trainerId on DbClasses(trainerId)")
        database.execSQL("CREATE INDEX index_DbClasses_clubId on DbClasses(clubId)")
        database.execSQL("CREATE INDEX index_DbClasses_startDate on DbClasses(startDate)")
    }
}

/**
 * Adds a new family member table with its own indexes; no existing data is touched.
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `DbFamilyMember` " +
                "(" +
                    "`id` INTEGER NOT NULL, " +
                    "`birthDate` TEXT, " +
                    "`companyId` INTEGER NOT NULL, " +
                    "`dateFrom` TEXT NOT NULL, " +
                    "`dateUntil` TEXT, " +
                    "`firstName` TEXT NOT NULL, " +
                    "`lastName` TEXT NOT NULL, " +
                    "`photoUrl` TEXT, " +
                    "`relationType` TEXT NOT NULL, " +
                    "`remoteAccountId` INTEGER NOT NULL, " +
                    "`isDeleted` INTEGER NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                ")"
        )

        database.execSQL("CREATE INDEX index_DbFamilyMember_timestamp on DbFamilyMember(timestamp)")
        // Indexes companyId alongside timestamp, matching the entity's declared indexes.
        database.execSQL("CREATE INDEX index_DbFamilyMember_companyId on DbFamilyMember(companyId)")
    }
}
