/*
 * Switches every stored device on or off in the background: Enqueuer.schedule puts the wanted
 * power under the "power" key of a one-time WorkManager request, and doWork reads that value back
 * and calls setPower on each device from the DAO.
 */
package dev.pankaj.ylan.tiles

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.device.db.DeviceDao
import dev.pankaj.core.YLDevice

class YLPowerWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val devicesDao: DeviceDao,
) : CoroutineWorker(appContext, workerParams) {
    object Enqueuer {
        fun schedule(context: Context, power: Boolean) {
            val request = OneTimeWorkRequestBuilder<YLPowerWorker>()
                .setInputData(workDataOf("power" to power)).build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    override suspend fun doWork(): Result {
        // A missing or non-Boolean "power" entry falls back to true, so the devices are turned on.
        val newPower: Boolean = inputData.keyValueMap["power"] as? Boolean ?: true
        devicesDao.getAllDevices().forEach { device: YLDevice ->
            device.setPower(newPower)
        }
        return Result.success()
    }
}
