/*
 * Upgrades the stored Realm schema one version step at a time. From version 1 it adds a message
 * table and zip columns on three region tables, clearing those tables, and adds a required cart
 * field. Any version below 3 then gains a puzzle-fragment table.
 */
package com.dratavia.park.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class APPRealmMigration implements RealmMigration {

   public static final int VERSION = 2;


   @Override
   public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
      RealmSchema schema = realm.getSchema();
      if (oldVersion == 1) {
         RealmObjectSchema messageDBSchema = schema.create("MessageDB")
             .addField("message_center_id", String.class, FieldAttribute.PRIMARY_KEY)
             .addField("red_dot", String.class)
             .addField("extras", String.class)
             .addField("uid", String.class)
             .addField("read", boolean.class);

         //更新邮编字段
         RealmObjectSchema provinceDBSchema = schema.get("ProvinceDB");
         RealmObjectSchema cityDBSchema = schema.get("CityDB");
         RealmObjectSchema districtDBDBSchema = schema.get("DistrictDB");
         provinceDBSchema.addField("zip", String.class);
         cityDBSchema.addField("zip", String.class);
         districtDBDBSchema.addField("zip", String.class);
         // Every existing row in these three tables is deleted once their zip column exists.
         realm.delete("ProvinceDB");
         realm.delete("CityDB");
         realm.delete("DistrictDB");

         RealmObjectSchema cartProductDBSchema = schema.get("CartProductDB");
         cartProductDBSchema.addField("activity_id", Integer.class, FieldAttribute.REQUIRED);

         // Advancing the version lets the next check run in the same pass, so 1 becomes 2 and the
         // puzzle table is also created.
         oldVersion++;
      }
      // A version of 0 or 2 skips the block above and starts here.
      if (oldVersion < 3) {
         // 创建新拼图碎片表
         RealmObjectSchema newPuzzleFragmentSchema = schema.create("NewPuzzleFragmentModel")
             .addField("sid", int.class, FieldAttribute.PRIMARY_KEY)
             .addField("puzzleId", int.class)
             .addField("level", int.class)
             .addField("userId", String.class);
      }


   }

   @Override public boolean equals(Object o) {
      // Every instance equals every other, and the constant hash code below stays consistent with
      // that.
      return o instanceof APPRealmMigration;
   }

   @Override public int hashCode() {
      return 37;
   }

}
