/*
 * SensorEventListener that derives two signals from accelerometer and magnetometer events. The
 * first is an azimuth, computed once both sensors have delivered a fresh reading. The second is a
 * shake, detected from how fast the summed acceleration changes between samples. When the public
 * flags are set it also forwards processed or raw acceleration to the callback. The four reference
 * counters decide whether unregisterIfIdle detaches the listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class MotionSensorListener implements SensorEventListener {
	private SensorManager sensorManager;
	SensorCallback callback;
	private long lastSampleTime;
	private int shakeCount;
	private long lastShakeTime;
	private long lastTriggerTime;
	private int shakeThreshold = 1000;
	private int shakeIntervalMs = 2000;
	private int maxShakeCount = 3;
	private int minSampleCount = 1;

	/**
	 * unregisterIfIdle detaches only when all four counters are zero.
	 */
	int accelRefs = 0;
	int orientationRefs = 0;
	int gyroRefs = 0;
	int magRefs = 0;

	private float[] accelValues = { 0, 0, 0 };
	private float[] prevAccelValues = {0, 0, 0};
	private float[] orientationAngles={-1,-1,-1};
	private float[] geomagneticValues;
	private boolean hasAccel;
	private boolean hasGeomagnetic;
	private float lastPitch=-999;
	private float lastRoll=-999;
	private float lastAzimuth=-999;
	private float lastX=0;
	private float lastY=0;
	private float lastZ=0;

	public boolean rawValuesEnabled = false;
	public boolean accelValuesEnabled = false;

	public MotionSensorListener(Context context, SensorCallback cb) {
		this.callback = cb;
		sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void unregisterIfIdle() {
		if (gyroRefs == 0 && orientationRefs == 0 && accelRefs == 0
				&& magRefs == 0) {
			sensorManager.unregisterListener(this);
		}
	}

	public int getShakeThreshold() {
		return shakeThreshold;
	}

	public int getShakeIntervalMs() {
		return shakeIntervalMs;
	}

	public void reset() {
		// The counters are zeroed first so that unregisterIfIdle always detaches. Any exception
		// from it is ignored.
		accelRefs = orientationRefs = gyroRefs=magRefs = 0;
		try{
			unregisterIfIdle();
		}catch(Exception ex){
		}
		
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			prevAccelValues = accelValues;
			// Cloned because the framework may reuse the event's values array.
			accelValues = event.values.clone();			
			hasAccel = true;
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			geomagneticValues = event.values.clone();
			hasGeomagnetic = true;
			break;
		}
		if(geomagneticValues!=null&&accelValues!=null&&hasAccel&&hasGeomagnetic){
			// Clearing both flags means the azimuth is recomputed only after each sensor has
			// delivered a new reading. getOrientation gives the azimuth in radians at index 0.
			hasAccel=hasGeomagnetic=false;
			float R[] = new float[9];
	        float I[] = new float[9];
	        SensorManager.getRotationMatrix(R, I, accelValues, geomagneticValues);
	        orientationAngles = new float[3];	
	        SensorManager.getOrientation(R, orientationAngles);
	        callback.onAzimuthChanged(orientationAngles[0]);	        
		}
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long now = System.currentTimeMillis();
			// Qualifying samples more than 500 ms apart do not add up to a shake.
			if (now - lastShakeTime > 500) {
				shakeCount = 0;
			}
			// Only samples more than 100 ms after the last processed one are evaluated. The delta
			// still compares the two most recent events, because prevAccelValues changes on every
			// event.
			if (now - lastSampleTime > 100) {
				long diffTime = now - lastSampleTime;
				// change of the summed acceleration since the previous sample, scaled by elapsed time
				float delta = accelValues[0] + accelValues[1] + accelValues[2]
						- prevAccelValues[0] - prevAccelValues[1] - prevAccelValues[2];
				// For example, a delta of 15 over 120 ms gives 1250, which exceeds 1000. A delta
				// of 2 over 150 ms gives about 133, which does not.
				float speed = Math.abs(delta) / diffTime * 10000;
				if (speed > shakeThreshold) {
					shakeCount++;
					// Two qualifying samples fire onShake, then further shakes wait until 2000 ms
					// have passed since the last trigger. The count is not reset while waiting, so
					// the next qualifying sample after that fires at once.
					if(shakeCount>=2){
						if((now-lastTriggerTime)>shakeIntervalMs){
							lastTriggerTime = now;
							shakeCount=0;
							callback.onShake();
						}
					}
					lastShakeTime = now;
				}				
				lastSampleTime = now;
				if (accelValuesEnabled)
					callback.onAccelerationChanged(accelValues[0], accelValues[1], accelValues[2]);
				if(rawValuesEnabled){
					float x= event.values[0];
					float y =event.values[1];
					float z = event.values[2];
					callback.onRawAcceleration(x,y,z);					
				}
			}
		}

		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			System.currentTimeMillis();
		}
	}
}
