// Stand-in for CameraX camera2's Camera2CapturePipeline under an invented name (type only).
package capture;

public class PipelineOwner {
}
